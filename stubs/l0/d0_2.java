package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in for androidx.core's ViewCompat under its R8 name: k hands on to ViewCompat.postInvalidateOnAnimation. */
public final class d0_2 {
    private d0_2() {}

    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
