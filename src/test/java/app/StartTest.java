package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quanoro.application.LauncherActivity;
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

        setup.findViewById(R.id.setup_done).performClick();
        assertTrue(MainScreenTest.prefs().getBoolean("setup_20230310", false));
        Intent restart = shadowOf(setup).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(1409286144, restart.getFlags());
        assertTrue(setup.isFinishing());
        assertTrue(AppStart.start() instanceof MainActivity);
    }
}
