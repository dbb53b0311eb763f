package w3;

/** Stand-in for the consent statuses under their R8 name: k is the status's character in the consent string. */
public enum i_2 {
    UNSET('-'),
    API('a'),
    MANIFEST('m'),
    INITIALIZATION('i');

    public final char k;

    i_2(char k) {
        this.k = k;
    }
}
