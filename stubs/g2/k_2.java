package g2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a network request under its R8 name: o its lock, t whether a response was posted, a(marker) its event log, and the results delivered to it. */
public class k_2 {
    public final Object o = new Object();
    public boolean t;
    public final List<String> markers = new ArrayList<>();
    public final List<Object> results = new ArrayList<>();

    public void a(String marker) {
        markers.add(marker);
    }
}
