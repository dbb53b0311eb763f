package l0;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for androidx.core's ViewCompat under its R8 name: b hands on to ViewCompat.getWindowInsetsController. */
public final class p0_2 {
    private p0_2() {}

    /** The controller of the view's window, or null when the view is not in one. */
    public static f2_2 b(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new f2_2(controller);
    }
}
