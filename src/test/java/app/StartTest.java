/*
 * Follows a fresh install: with no setup key the launcher opens SetupActivity, which shows a
 * "Start" text. Tapping setup_done stores setup_20230310 and restarts through the launcher, and
 * the next start lands on MainActivity.
 */
package app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.activity.SetupActivity;
import com.quanoro.tvsound.demo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: a fresh install reaches setup; once setup is done, the launcher reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallReachesSetupThenMainScreen() throws Exception {
        Activity setup = AppStart.start();
        assertTrue(setup instanceof SetupActivity);
        assertTrue(AppStart.describe(setup).contains("Start"));

        // The click alone, with no looper idle, must store the key and finish setup with the
        // restart intent.
        setup.findViewById(R.id.setup_done).performClick();
        assertTrue(MainScreenTest.prefs().getBoolean("setup_20230310", false));
        SettingsScreensTest.assertRestarted(setup);
        assertTrue(AppStart.start() instanceof MainActivity);
    }
}
