/*
 * Exercises MainActivity through the widgets a user touches. startMain stores setup done and Plus
 * owned, then restart goes through AppStart, so each test begins on the main screen with its
 * included layouts cast to their binding types. click performs a click and drains the main looper,
 * so posted work has run before the assertions. Results are read from the AudioEffects static
 * effects, default preferences, intents and services recorded on the shadow, toasts and dialogs.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.EnergySaveActivity;
import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.activity.PlusActivity;
import com.quanoro.application.notification.NotificationService;
import com.quanoro.tvsound.demo.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import audio.AudioEffects;
import databinding.EqualizerLayoutBinding;
import ui.IncludedLayoutBinding;

/** The main screen's features, reached from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * This is replaced on every restart, so fields read before a restart belong to the old
     * activity.
     */
    private MainActivity main;
    private EqualizerLayoutBinding controls;
    private IncludedLayoutBinding switches;

    /**
     * The tests write to and read from the same store the app uses, both before starting it and
     * after actions.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Before
    public void startMain() throws Exception {
        // Without setup_20230310 the launcher opens setup, as StartTest shows. Without
        // PLUS_VERSION the start shows the demo dialog, as demoDialogWithoutPlus shows.
        prefs().edit().putBoolean("setup_20230310", true).putBoolean("PLUS_VERSION", true).apply();
        restart();
    }

    private void restart() throws Exception {
        // The cast throws ClassCastException if the stored preferences send the launcher to any
        // screen other than MainActivity.
        main = (MainActivity) AppStart.start();
        // The casts assume the included layouts are bound with these binding types.
        controls = (EqualizerLayoutBinding) main.binding.equalizerLayout;
        switches = (IncludedLayoutBinding) main.binding.switchesLayout;
    }

    private void click(Object view) {
        ((View) view).performClick();
        // Idling runs the handlers that the click posted, so their effects are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This runs the menu item's action as if it had been chosen in the drawer, without opening the
     * drawer. No idle follows, so only synchronous effects are checked.
     */
    private void drawer(int itemId) {
        ((NavigationView) main.binding.navView).getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void powerSwitchDrivesEffectsAndForegroundNotification() throws Exception {
        // With power off, the bass switch enables its slider but not the effect. After power on,
        // bass follows its switch while treble, never switched, stays off.
        click(controls.bassSwitch);
        assertFalse(AudioEffects.bassEffect.getEnabled());
        assertTrue(controls.bassSlider.isEnabled());
        click(main.binding.powerSwitch);
        assertTrue(prefs().getBoolean("power", false));
        assertTrue(AudioEffects.bassEffect.getEnabled());
        assertFalse(AudioEffects.trebleEffect.getEnabled());
        // The started service is only recorded, so it is created here and the recorded intent is
        // replayed through startCommand. The startIds 1 and 2 mark the two starts.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();
        Intent start = shadowOf(main).getNextStartedService();
        service.withIntent(start).startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        click(main.binding.powerSwitch);
        assertFalse(prefs().getBoolean("power", true));
        assertFalse(AudioEffects.bassEffect.getEnabled());
        service.withIntent(shadowOf(main).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());

        // A stored power value of true must make the next start request the foreground service by
        // itself.
        prefs().edit().putBoolean("power", true).apply();
        restart();
        assertEquals("com.example.notificationservice.action.startforeground", shadowOf(main).getNextStartedService().getAction());
    }

    @Test
    public void equalizerSwitchAndDrawerItemFollowEachOther() {
        // With power on, the drawer item must check the equalizer switch, enable the effect, the
        // band sliders and the spinner, and retitle the item.
        click(main.binding.powerSwitch);
        drawer(R.id.nav_equalizer);
        assertTrue(((SwitchMaterial) switches.equalizerSwitch).isChecked());
        assertTrue(AudioEffects.equalizerEffect.getEnabled());
        assertTrue(main.bandSliders[4].isEnabled());
        assertTrue(controls.presetSpinner.isEnabled());
        CharSequence title = ((NavigationView) main.binding.navView).getMenu().findItem(R.id.nav_equalizer).getTitle();
        assertEquals("Equalizer on", title.toString());

        click(switches.equalizerSwitch);
        assertFalse(AudioEffects.equalizerEffect.getEnabled());
        assertFalse(main.bandSliders[0].isEnabled());
        assertEquals("Equalizer off", ((NavigationView) main.binding.navView).getMenu().findItem(R.id.nav_equalizer).getTitle().toString());

        // With power off, turning the equalizer on enables the sliders but leaves the effect off.
        // The effect needs both power and the switch, while the sliders follow the switch alone.
        click(main.binding.powerSwitch);
        click(switches.equalizerSwitch);
        assertFalse(AudioEffects.equalizerEffect.getEnabled());
        assertTrue(main.bandSliders[0].isEnabled());
    }

    @Test
    public void effectSwitchesAndSlidersSetTheirEffects() {
        // The virtualization switch enables its control, while the bass control stays disabled
        // because the bass switch was never clicked.
        click(main.binding.powerSwitch);
        click(controls.trebleSwitch);
        click(controls.virtualizationSwitch);
        assertTrue(AudioEffects.trebleEffect.getEnabled());
        assertTrue(controls.virtualizationControl.isEnabled());
        assertFalse(controls.bassControl.isEnabled());
        // No idle is needed here, because the slider values reach the effects synchronously. Bass
        // and virtualization are read back as rounded strength, and treble as its target gain.
        controls.bassSlider.setValue(500);
        controls.trebleSlider.setValue(900);
        controls.virtualizationSlider.setValue(600);
        assertEquals(500, AudioEffects.bassEffect.getRoundedStrength());
        assertEquals(900, (int) AudioEffects.trebleEffect.getTargetGain());
        assertEquals(600, AudioEffects.virtualizationEffect.getRoundedStrength());
        click(controls.trebleSwitch);
        assertFalse(AudioEffects.trebleEffect.getEnabled());
    }

    @Test
    public void bandSlidersAndPresets() {
        // "Custom" is the last entry, at position 2.
        assertEquals(Arrays.asList("Normal", "Rock", "Custom"), main.presetNames);
        // The band slider value 75 arrives as level 750 on band 2, so the slider value is
        // multiplied by 10.
        main.bandSliders[2].setValue(75);
        assertEquals(750, AudioEffects.equalizerEffect.getBandLevel((short) 2));
        // The spinner reports its selection through a posted callback, so the looper is idled
        // before the preset is read.
        controls.presetSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AudioEffects.equalizerEffect.getCurrentPreset());
    }

    @Test
    public void modeAndHeadsetModeAreStored() {
        click(controls.modeSwitch);
        click(switches.headsetModeSwitch);
        assertTrue(prefs().getBoolean("mode", false));
        assertTrue(prefs().getBoolean("headsetmode", false));
    }

    @Test
    public void drawerSaveStoresProfileAndComesBackOnNextStart() throws Exception {
        // With the profile switch on, saving writes keys with the "_h" suffix and leaves the plain
        // keys, such as "bass", unwritten.
        click(switches.profileSwitch);
        click(controls.bassSwitch);
        controls.bassSlider.setValue(450);
        controls.presetSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.bandSliders[1].setValue(80);
        drawer(R.id.nav_save);
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("bass_h", false));
        assertEquals(450, prefs().getInt("slider_bass_h", 0));
        assertEquals(2, prefs().getInt("spinnerpos_h", 0));
        // slider1_h holds band slider index 1.
        assertEquals(80, prefs().getInt("slider1_h", 0));
        assertFalse(prefs().contains("bass"));

        // A second save is made with the profile switch off before the restart, and the new
        // activity must come back with bass on, 450, preset 2 and band 80.
        click(switches.profileSwitch);
        drawer(R.id.nav_save);
        restart();
        assertTrue(controls.bassSwitch.isChecked());
        assertEquals(450, (int) controls.bassSlider.getValue());
        assertEquals(2, main.selectedPreset);
        assertEquals(80, (int) main.bandSliders[1].getValue());
    }

    @Test
    public void drawerResetPutsWidgetsBack() {
        // Reset must return preset 0, bass off and the sliders to 300, 700 and 400, whatever was
        // changed before.
        click(controls.bassSwitch);
        controls.trebleSlider.setValue(100);
        controls.presetSpinner.setSelection(1);
        drawer(R.id.nav_reset);
        assertEquals(0, controls.presetSpinner.getSelectedItemPosition());
        assertFalse(controls.bassSwitch.isChecked());
        assertEquals(300, (int) controls.bassSlider.getValue());
        assertEquals(700, (int) controls.trebleSlider.getValue());
        assertEquals(400, (int) controls.virtualizationSlider.getValue());
        assertEquals("Profile reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainButtonsOpenTheirScreens() throws Exception {
        // Each click queues one intent, which is read at once so that it pairs with its button.
        // The restart button also finishes main.
        click(main.binding.energySaveButton);
        assertEquals(EnergySaveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.binding.plusButton);
        assertEquals(PlusActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.binding.storeButton);
        assertEquals("https://play.google.com/store/apps/details?id=com.soundwave.tv", shadowOf(main).getNextStartedActivity().getDataString());
        click(main.binding.restartButton);
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // Closing the card must be stored, because it stays gone after a restart.
        click(main.binding.libraryInfoClose);
        assertEquals(View.GONE, main.binding.libraryInfoCard.getVisibility());
        restart();
        assertEquals(View.GONE, main.binding.libraryInfoCard.getVisibility());
    }

    @Test
    public void demoDialogWithoutPlus() throws Exception {
        // Without PLUS_VERSION the start shows a dialog that cannot be cancelled. The idle lets it
        // appear, the positive button opens the demo listing, and the negative button finishes
        // main.
        prefs().edit().remove("PLUS_VERSION").apply();
        restart();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tvsound", shadowOf(main).getNextStartedActivity().getDataString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());

        prefs().edit().putBoolean("PLUS_VERSION", true).apply();
        // The reset clears the recorded dialog, so the null below proves that the start with Plus
        // opened none.
        ShadowDialog.reset();
        restart();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
