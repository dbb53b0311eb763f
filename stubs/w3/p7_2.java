package w3;

import android.os.Bundle;

/** Stand-in for the measurement event listener under its R8 name: c receives an event by name with its parameters. */
public interface p7_2 {
    void c(String appId, String name, Bundle params);
}
