package l0;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for androidx.core's WindowInsetsControllerCompat under its R8 name: wraps the served controller. */
public final class f2_2 {
    public final Impl a;

    public f2_2(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    f2_2(WindowInsetsControllerCompat controller) {
        this.a = new Impl(controller);
    }

    /** The controller's implementation: H shows the soft keyboard. */
    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void H() {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
