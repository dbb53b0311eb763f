package m0;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** Stand-in for androidx.core's accessibility view command under its R8 name; maps the served callback onto g(...). */
public interface u_2 extends AccessibilityViewCommand {
    boolean g(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return g(view);
    }
}
