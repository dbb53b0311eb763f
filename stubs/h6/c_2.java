package h6;

import android.os.Bundle;

/** Stand-in for the measurement event listener under its R8 name: a receives one event. */
public interface c_2 {
    void a(String origin, String name, Bundle params, long timeMillis);
}
