package k8;

/** Stand-in for a coroutine context key under its R8 name; keys are compared by identity. */
public interface i_2 {
}
