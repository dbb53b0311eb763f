package w3;

/** Stand-in for the measurement feature flags under their R8 name: each flag is one instance. */
public final class w_2 {
    public static final w_2 i0 = new w_2();
    public static final w_2 l0 = new w_2();
    public static final w_2 r0 = new w_2();

    private w_2() {}
}
