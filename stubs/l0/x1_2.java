package l0;

import androidx.core.graphics.Insets;

/** Stand-in for the implementation behind androidx.core's WindowInsetsCompat under its R8 name: hands on to the served insets it belongs to. */
public final class x1_2 {
    private final z1_2 insets;

    x1_2(z1_2 insets) {
        this.insets = insets;
    }

    /** The system-window insets. */
    public Insets j() {
        return insets.getSystemWindowInsets();
    }

    /** The insets with the system-window insets consumed. */
    public z1_2 c() {
        return new z1_2(insets.consumeSystemWindowInsets());
    }
}
