package l0;

import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core's WindowInsetsCompat under its R8 name: the served insets, with the system-window sides under their R8 names. */
public class z1_2 extends WindowInsetsCompat {
    public final x1_2 a;

    public z1_2(WindowInsetsCompat insets) {
        super(insets);
        this.a = new x1_2(this);
    }

    public int a() {
        return getSystemWindowInsetBottom();
    }

    public int b() {
        return getSystemWindowInsetLeft();
    }

    public int c() {
        return getSystemWindowInsetRight();
    }

    public int d() {
        return getSystemWindowInsetTop();
    }
}
