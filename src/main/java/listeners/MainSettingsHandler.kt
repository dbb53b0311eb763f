/*
 * Handles clicks on the main settings screen by the index given at construction. Indices 0 to 2
 * open screens, 3 opens the bug report, and the rest show dialogs. The same object also serves as
 * a change listener: every change opens the bug report and is accepted. Restoring the defaults
 * clears the stored settings synchronously and then hands the dialog on to DialogClickListener.
 */
package listeners

import android.content.Intent
import android.net.Uri
import androidx.preference.Preference
import app.listeners.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quanoro.application.activity.BugReportActivity
import com.quanoro.application.activity.EnergySaveActivity
import com.quanoro.application.activity.GeneralSettingsActivity
import com.quanoro.application.activity.SettingsActivity
import com.quanoro.tvsound.demo.R
import prefs.PrefsHelper

/**
 * Click handler of the main settings, and change handler of send_data, by index: 0 general,
 * 1 app, 2 energy, 3 bug report, 4 restore, 5 about, 6 licence.
 */
class MainSettingsHandler(
    private val fragment: SettingsActivity.MainPreferencesFragment,
    private val preferenceIndex: Int
) : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    /**
     * newValue is ignored: a change to any value opens the bug report, and returning true lets the
     * preference store that value.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        fragment.startActivity(Intent(fragment.requireContext(), BugReportActivity::class.java))
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = fragment.requireContext()
        when (preferenceIndex) {
            0 -> fragment.startActivity(Intent(context, GeneralSettingsActivity::class.java))
            // Opens the system's app details page for this package.
            1 -> fragment.startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.packageName, null))
            )
            2 -> fragment.startActivity(Intent(context, EnergySaveActivity::class.java))
            // Reuses the change handler, so a click opens the bug report the same way a change
            // does.
            3 -> onPreferenceChange(preference, null)
            4 -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.settings_restore)
                .setMessage(R.string.settings_restore_msg)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    restoreDefaults()
                    // Runs after restoreDefaults, so the settings are already cleared when
                    // DialogClickListener acts.
                    DialogClickListener(2, fragment).onClick(dialog, which)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            5 -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.app_name)
                .setMessage(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            else -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.settings_licence)
                .setMessage(R.string.settings_licence_msg)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        return true
    }

    /** Every stored setting back to its default; the setup and Plus flags are not settings and stay. */
    private fun restoreDefaults() {
        val prefs = PrefsHelper.getPrefs()
        val editor = prefs.edit()
        // Set subtraction keeps the three flags; every other stored key is removed.
        for (key in prefs.all.keys - setOf("setup_20230310", "PLUS_VERSION", "NON_PLUS_VERSION")) {
            editor.remove(key)
        }
        // commit writes synchronously, so the removal is on disk before DialogClickListener runs.
        editor.commit()
    }
}
