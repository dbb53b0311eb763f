package j3;

/** Stand-in for an API client's service-binding report callback under its R8 name. */
public interface d_2 {
    void a(g3.b_2 result);
}
