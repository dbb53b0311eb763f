package b9;

/** Stand-in for a coroutine job under its R8 name: a context element under the job key. */
public interface u0 extends k8.h_2 {
    @Override
    default k8.i_2 getKey() {
        return v_2.l;
    }
}
