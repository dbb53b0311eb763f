package j3;

/** Stand-in for an API client's connection callbacks under their R8 name: f on connect, e on suspension. */
public interface b_2 {
    void f();

    void e(int cause);
}
