package g2;

/** Stand-in for a network response under its R8 name: a is its result. */
public final class m_2 {
    public final Object a;

    public m_2(Object result) {
        this.a = result;
    }
}
