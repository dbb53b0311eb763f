package w3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the measurement event recorder under its R8 name: keeps the events (I, B), user properties (J) and session resets (D) it got. */
public final class s5_2 {
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public int sessionResets;
    private final n3.b_2 clock = new n3.b_2();

    public n3.b_2 k() {
        return clock;
    }

    public void I(String origin, String name, Bundle params, boolean forwardable, boolean fromClient, long timeMillis) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public void B(long timeMillis, Bundle params, String origin, String name) {
        events.add(new Event(origin, name, params, timeMillis));
    }

    public void J(String origin, String name, Object value, long timeMillis) {
        userProperties.put(name, value);
    }

    public void D() {
        sessionResets++;
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timeMillis;

        Event(String origin, String name, Bundle params, long timeMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timeMillis = timeMillis;
        }
    }
}
