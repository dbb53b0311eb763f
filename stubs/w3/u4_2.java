package w3;

/** Stand-in for the log-level switch map under its R8 name: a[level - 1] is the routing case of a 1-based level. */
public final class u4_2 {
    public static final int[] a = {1, 2, 3, 4, 5};

    private u4_2() {}
}
