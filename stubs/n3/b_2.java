package n3;

/** Stand-in for the wall-clock service under its R8 name; callers only null-check it and read System.currentTimeMillis themselves. */
public final class b_2 {
}
