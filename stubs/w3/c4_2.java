package w3;

/** Stand-in for the measurement log under its R8 name: m level 1; g/f/h level 2 primary/secondary/other; j/i/k level 3 likewise; n level 4; l any other. */
public final class c4_2 {
    public final e4_2 f = new e4_2();
    public final e4_2 g = new e4_2();
    public final e4_2 h = new e4_2();
    public final e4_2 i = new e4_2();
    public final e4_2 j = new e4_2();
    public final e4_2 k = new e4_2();
    public final e4_2 l = new e4_2();
    public final e4_2 m = new e4_2();
    public final e4_2 n = new e4_2();
}
