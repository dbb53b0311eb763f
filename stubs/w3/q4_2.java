package w3;

/** Stand-in for a measurement callback under its R8 name; the code only stores it. */
public interface q4_2 {
}
