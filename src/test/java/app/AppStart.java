/*
 * Drives the app's launch under Robolectric. start fully sets up LauncherActivity, then follow
 * reads the last intent that activity started and builds the named class with that intent.
 * describe and texts then walk the resulting window's view tree depth first, skipping hidden
 * branches, to print the screen. The other tests reuse start and follow to reach screens the way a
 * user would.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoro.application.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The app's start, run as Android would in Robolectric: launches LauncherActivity, follows the
 * activity that it starts and prints that screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Starts the launcher and the activity that it opens, and returns that activity. */
    public static Activity start() throws ClassNotFoundException {
        return follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Opens the activity that the given one started last. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // This returns null when nothing was started, so the next line would then throw
        // NullPointerException.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        // Class.forName throws ClassNotFoundException for a class not on the test classpath, and
        // asSubclass throws ClassCastException for a non-Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing next on lets the new activity see the extras the previous one put in its intent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The activity, its title and the texts of its visible views, one a line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Activity: " + activity.getClass().getName() + "\nTitle: " + activity.getTitle() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        // A view that is not visible ends the recursion, so none of its children are printed, even
        // visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses are printed too, but empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void run() throws Exception {
        System.out.println(describe(start()));
    }
}
