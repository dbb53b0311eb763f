package w3;

/** Stand-in for a measurement component under its R8 name: b is its log. */
public interface r4_2 {
    c4_2 b();
}
