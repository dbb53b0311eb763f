package a0;

/** Stand-in for androidx.core's ContextCompat under its R8 name: a is the lock object the class keeps; callers only read it. */
public final class h_2 {
    public static final Object a = new Object();

    private h_2() {}
}
