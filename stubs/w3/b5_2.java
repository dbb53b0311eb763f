package w3;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the measurement configuration under its R8 name: whether measurement is enabled (i) and which flags are on (B). */
public final class b5_2 {
    public final Set<w_2> flags = new HashSet<>();
    private final boolean enabled;

    public b5_2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean i() {
        return enabled;
    }

    /** Whether the flag is on; flags here do not vary by package. */
    public boolean B(String packageName, w_2 flag) {
        return flags.contains(flag);
    }
}
