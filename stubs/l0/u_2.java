package l0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Stand-in for androidx.core's insets listener under its R8 name; maps the served callback onto p(...). */
public interface u_2 extends OnApplyWindowInsetsListener {
    z1_2 p(View view, z1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return p(view, new z1_2(insets));
    }
}
