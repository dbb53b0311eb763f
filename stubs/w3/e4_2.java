package w3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for one measurement log sink under its R8 name: keeps every line written to it. */
public final class e4_2 {
    public final List<String> lines = new ArrayList<>();

    public void b(String message) {
        lines.add(message);
    }

    public void c(String message, Object arg) {
        lines.add(message + ": " + arg);
    }

    /** The two-argument form takes the message last. */
    public void a(Object arg1, Object arg2, String message) {
        lines.add(message + ": " + arg1 + ", " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        lines.add(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
