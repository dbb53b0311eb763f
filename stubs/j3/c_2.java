package j3;

/** Stand-in for an API client's connection-failure listener under its R8 name. */
public interface c_2 {
    void b(g3.b_2 result);
}
