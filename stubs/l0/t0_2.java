package l0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat under its R8 name: b hands on to ViewCompat.dispatchApplyWindowInsets. */
public final class t0_2 {
    /** A per-view map kept with the class; callers only read it. */
    public static final WeakHashMap a = new WeakHashMap();

    private t0_2() {}

    public static WindowInsetsCompat b(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
