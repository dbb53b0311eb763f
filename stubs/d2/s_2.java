package d2;

import java.util.List;

/** Stand-in for a log router under its R8 name: w logs a message with its arguments at a 1-based level. */
public interface s_2 {
    void w(int level, String message, List args, boolean primary, boolean secondary);
}
