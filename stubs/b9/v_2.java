package b9;

/** Stand-in for the job key under its R8 name: l is the one key of every job. */
public final class v_2 implements k8.i_2 {
    public static final v_2 l = new v_2();

    private v_2() {}
}
