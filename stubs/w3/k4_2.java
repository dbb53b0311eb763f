package w3;

/** Stand-in for the measurement preferences under their R8 name: k session start due, o last activity time, p session id, u referrer. */
public final class k4_2 {
    public final Flag k = new Flag();
    public final Time o = new Time();
    public final Time p = new Time();
    public final Text u = new Text();
    private final long sessionTimeoutMillis;

    public k4_2(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** Whether more than the session timeout has passed from the last activity to the time. */
    public boolean w(long timeMillis) {
        return timeMillis - o.value > sessionTimeoutMillis;
    }

    public static final class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static final class Time {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static final class Text {
        public String value;

        public String d() {
            return value;
        }
    }
}
