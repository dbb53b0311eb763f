package k8;

/** Stand-in for a coroutine context element under its R8 name: getKey is its key. */
public interface h_2 {
    i_2 getKey();
}
