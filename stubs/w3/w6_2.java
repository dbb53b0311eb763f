package w3;

/** Stand-in for the measurement session manager under its R8 name: its configuration (a, n), preferences (p), log (b) and event recorder (s, u). */
public final class w6_2 implements r4_2 {
    public final b5_2 a;
    private final k4_2 preferences;
    private final c4_2 log = new c4_2();
    private final s5_2 events = new s5_2();

    public w6_2(b5_2 configuration, k4_2 preferences) {
        this.a = configuration;
        this.preferences = preferences;
    }

    /** The worker-thread check: this stand-in has no worker thread, so every caller passes. */
    public void r() {}

    /** The initialization check: this stand-in is ready once built. */
    public void B() {}

    public k4_2 p() {
        return preferences;
    }

    public b5_2 n() {
        return a;
    }

    public s5_2 s() {
        return events;
    }

    public s5_2 u() {
        return events;
    }

    public n3.b_2 k() {
        return events.k();
    }

    @Override
    public c4_2 b() {
        return log;
    }
}
