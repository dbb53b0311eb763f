/*
 * Reaches the settings screens, either from the main menu through AppStart or by building an
 * activity directly. setUp stores setup done, Plus owned and NON_PLUS_VERSION false. preference
 * finds preferences by key in the fragment at R.id.fragment_settings. assertRestarted checks the
 * restart that many actions share: a launcher intent with one exact flag value, and the source
 * activity finishing. The tests cover link intents, nested screens, dialogs, restore, Plus gating
 * of the theme, television visibility, energy save and the bug report's length gate, mail intent
 * and log dump.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.BugReportActivity;
import com.quanoro.application.activity.EnergySaveActivity;
import com.quanoro.application.activity.GeneralSettingsActivity;
import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.activity.PlusActivity;
import com.quanoro.application.activity.SettingsActivity;
import com.quanoro.tvsound.demo.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings, general settings, energy saving, bug report and Plus, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Before
    public void setUp() {
        MainScreenTest.prefs().edit().putBoolean("setup_20230310", true).putBoolean("PLUS_VERSION", true).putBoolean("NON_PLUS_VERSION", false).apply();
    }

    /**
     * The cast assumes the next screen is an AppCompatActivity, which preference needs for
     * getSupportFragmentManager.
     */
    static AppCompatActivity follow(android.app.Activity from) throws Exception {
        return (AppCompatActivity) AppStart.follow(from);
    }

    static Preference preference(AppCompatActivity activity, String key) {
        // This throws NullPointerException when no fragment has that id, and findPreference gives
        // null for an unknown key.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_settings);
        return fragment.findPreference(key);
    }

    static void assertRestarted(android.app.Activity activity) {
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
        // The flags are compared as one exact int, so any flag added to or dropped from the
        // restart intent fails here.
        assertEquals(1409286144, restart.getFlags());
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks the options item on the main screen, then builds the screen it started.
     */
    private AppCompatActivity openSettings() throws Exception {
        MainActivity main = (MainActivity) AppStart.start();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        return follow(main);
    }

    @Test
    public void settingsReachWhatEachKeyNames() throws Exception {
        AppCompatActivity settings = openSettings();
        assertTrue(settings instanceof SettingsActivity);
        assertEquals("Settings", settings.getTitle().toString());
        // The Plus card is hidden because setUp stored PLUS_VERSION as true.
        assertEquals(View.GONE, ((SettingsActivity) settings).plusCardButton.getVisibility());
        assertTrue(preference(settings, "privacy_policy").isVisible());
        // Each performClick queues one intent, and reading it straight away pairs it with the key
        // that was clicked.
        preference(settings, "privacy_policy").performClick();
        assertEquals("https://company.example/privacy", shadowOf(settings).getNextStartedActivity().getDataString());
        preference(settings, "terms_of_use").performClick();
        assertEquals("https://company.example/terms", shadowOf(settings).getNextStartedActivity().getDataString());

        preference(settings, "general_settings").performClick();
        // follow takes the queued intent off the queue, so the next preference's intent is the
        // first one left.
        assertTrue(follow(settings) instanceof GeneralSettingsActivity);
        preference(settings, "energy_settings").performClick();
        assertTrue(follow(settings) instanceof EnergySaveActivity);
        preference(settings, "app_settings").performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(settings).getNextStartedActivity().getAction());
        preference(settings, "send_data").performClick();
        assertEquals(BugReportActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        preference(settings, "about_app").performClick();
        // The about dialog shows its text in the platform's message view.
        TextView about = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Cold Lake 161.12", about.getText().toString());
        // Dismissing it makes the licence dialog the latest one for the next check.
        ShadowDialog.getLatestDialog().dismiss();
        preference(settings, "licence_app").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // These extra keys are written so that the restore can be shown to drop them. Afterwards,
        // exactly the three keys from setUp must remain.
        MainScreenTest.prefs().edit().putBoolean("bass", true).putString("app_theme", "dark").putBoolean("energy_save", true).apply();
        preference(settings, "restore_settings").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The restart after confirming runs through the looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertRestarted(settings);
        assertEquals(Set.of("setup_20230310", "PLUS_VERSION", "NON_PLUS_VERSION"), MainScreenTest.prefs().getAll().keySet());
    }

    @Test
    public void plusCardShowsWithoutPlusAndOpensPlus() throws Exception {
        // The activity is built directly, without the launcher, with PLUS_VERSION false so that
        // the card shows.
        MainScreenTest.prefs().edit().putBoolean("PLUS_VERSION", false).apply();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.plusCardButton.getVisibility());
        settings.plusCardButton.performClick();
        PlusActivity plus = (PlusActivity) follow(settings);
        // The store button opens the demo listing, and the buy button opens the Plus listing.
        plus.findViewById(R.id.plus_store_btn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tvsound", shadowOf(plus).getNextStartedActivity().getDataString());
        plus.findViewById(R.id.plus_buy_btn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.plus", shadowOf(plus).getNextStartedActivity().getDataString());
    }

    @Test
    public void generalSettingsFollowPlusAndRestartOnChange() {
        // Without Plus the theme is disabled with a "requires Plus" summary, and the stored dark
        // theme is rewritten to light when the screen is created.
        MainScreenTest.prefs().edit().putBoolean("PLUS_VERSION", false).putString("app_theme", "dark").apply();
        GeneralSettingsActivity general = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        Preference theme = preference(general, "app_theme");
        assertFalse(theme.isEnabled());
        assertEquals("Theme (requires Plus)", theme.getSummary().toString());
        assertEquals("light", MainScreenTest.prefs().getString("app_theme", null));
        // Off television, app_language_t is shown while app_language and xiaomi_background_perm
        // are hidden.
        assertTrue(preference(general, "app_language_t").isVisible());
        assertFalse(preference(general, "app_language").isVisible());
        assertFalse(preference(general, "xiaomi_background_perm").isVisible());

        preference(general, "app_language_t").performClick();
        assertEquals("android.settings.APP_LOCALE_SETTINGS", shadowOf(general).getNextStartedActivity().getAction());
        preference(general, "notifications").performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(general).getNextStartedActivity().getAction());
        preference(general, "other_settings").performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(general).getNextStartedActivity().getAction());
        // callChangeListener runs only the listener and stores nothing, so the restart comes from
        // the listener itself.
        theme.callChangeListener("dark");
        assertRestarted(general);

        // With Plus owned and NON_PLUS_VERSION false, the same screen enables the theme again.
        MainScreenTest.prefs().edit().putBoolean("PLUS_VERSION", true).putBoolean("NON_PLUS_VERSION", false).apply();
        general = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        assertTrue(preference(general, "app_theme").isEnabled());
    }

    @Test
    public void onTelevisionTheListsAndHiddenEntriesChange() throws Exception {
        // The German qualifier and the television mode are set before the first start, which must
        // keep German as its locale.
        RuntimeEnvironment.setQualifiers("de");
        UiModeManager uiMode = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals("de", AppStart.start().getResources().getConfiguration().getLocales().get(0).getLanguage());
        GeneralSettingsActivity general = Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
        ListPreference language = (ListPreference) preference(general, "app_language");
        assertTrue(language.isVisible());
        assertFalse(preference(general, "shake_report").isVisible());
        assertFalse(preference(general, "notifications").isVisible());
        // This does what a ListPreference does on a choice: the value is stored only when the
        // listener accepts it. The next start then runs in English.
        if (language.callChangeListener("en")) {
            language.setValue("en");
        }
        assertRestarted(general);
        assertEquals("en", AppStart.start().getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // On television the privacy and terms links are hidden.
        assertFalse(preference(settings, "privacy_policy").isVisible());
        assertFalse(preference(settings, "terms_of_use").isVisible());
    }

    @Test
    public void energySavePreferencesRestartTheApp() {
        // A fresh activity is built for each key, because assertRestarted takes the queued intent
        // and expects that activity to be finishing.
        for (String key : new String[] {"energy_save", "energy_save_service"}) {
            EnergySaveActivity energy = Robolectric.buildActivity(EnergySaveActivity.class).setup().get();
            preference(energy, key).performClick();
            assertRestarted(energy);
        }
    }

    @Test
    public void bugReportCountsAndSendsOnlyLongReports() throws Exception {
        // The Play services package is installed with version 23.1 so that the report text can
        // show that version.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionName = "23.1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        BugReportActivity report = Robolectric.buildActivity(BugReportActivity.class).setup().get();
        MaterialButton send = report.findViewById(R.id.send_report);
        MaterialTextView counter = report.findViewById(R.id.counter);
        // Below the limit the counter reads 0/100, and send is not clickable and drawn at half
        // alpha.
        assertEquals("Characters: 0/100", counter.getText().toString());
        assertFalse(send.isClickable());
        assertEquals(0.5F, send.getAlpha(), 0);

        TextInputEditText text = report.findViewById(R.id.msg_box);
        // 101 characters, one past the 100 shown, make send clickable.
        text.setText("x".repeat(101));
        assertEquals("Characters: 101/100", counter.getText().toString());
        assertTrue(send.isClickable());
        // No app resolves the mail intent yet, so the click starts nothing.
        send.performClick();
        assertNull(shadowOf(report).getNextStartedActivity());

        // A resolver for SENDTO with a mailto URI is registered so that the second click can send.
        Intent mail = new Intent("android.intent.action.SENDTO", android.net.Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "Compose";
        shadowOf(report.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        // The Downloads directory is created so that the log dump can be written there.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        // This line must appear in the dump, which shows that the report captures log output
        // written earlier.
        Log.i("SettingsScreensTest", "logged before the report");
        send.performClick();
        Intent sent = shadowOf(report).getNextStartedActivity();
        assertEquals("TV Sound Crash Report", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("x".repeat(101)));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Google Play Services Version: 23.1"));
        // The first listed file must carry the dump's name prefix and contain the logged line with
        // its tag.
        File[] dumps = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertTrue(dumps[0].getName().startsWith("SoundWave2TV_logcat_"));
        assertTrue(Files.readString(dumps[0].toPath()).contains("SettingsScreensTest: logged before the report\n"));
    }
}
