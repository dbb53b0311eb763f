package d0;

import androidx.core.graphics.Insets;

/** Stand-in for androidx.core's Insets under its R8 name: e is the served Insets.NONE. */
public final class c_2 {
    public static final Insets e = Insets.NONE;

    private c_2() {}
}
