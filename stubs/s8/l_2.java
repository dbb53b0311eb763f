package s8;

/** Stand-in for Kotlin's one-argument function type under its R8 name: j(...) is its call. */
public interface l_2 {
    Object j(Object argument);
}
