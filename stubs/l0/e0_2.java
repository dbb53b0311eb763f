package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in for androidx.core's ViewCompat under its R8 name: d hands on to ViewCompat.getLayoutDirection. */
public final class e0_2 {
    private e0_2() {}

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
