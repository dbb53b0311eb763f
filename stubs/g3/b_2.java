package g3;

/** Stand-in for an API client's connection result under its R8 name: l is its status code, 0 for success. */
public final class b_2 {
    public final int l;

    public b_2(int statusCode) {
        this.l = statusCode;
    }
}
