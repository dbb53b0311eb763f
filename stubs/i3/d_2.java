package i3;

/** Stand-in for an API client's connection handler under its R8 name: keeps whether it is connected and the last suspension cause. */
public class d_2 implements j3.b_2 {
    public boolean connected;
    public int lastSuspensionCause;

    @Override
    public void f() {
        connected = true;
    }

    @Override
    public void e(int cause) {
        connected = false;
        lastSuspensionCause = cause;
    }
}
