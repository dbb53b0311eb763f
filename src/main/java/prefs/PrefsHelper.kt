/*
 * Single access point to the default SharedPreferences. init keeps the application context, which
 * outlives any activity. getPrefs throws until init has run, because appContext is lateinit.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's default SharedPreferences, the same file that the preference screens write. */
object PrefsHelper {

    private lateinit var appContext: Context

    /** Every screen calls this before it reads a setting. */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getPrefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getPrefs().getBoolean(key, defaultValue)

    @JvmStatic
    fun setMode(mode: Boolean) {
        // Writes the key that MainActivity.restorePreferences reads into the mode switch; apply
        // saves to disk in the background.
        getPrefs().edit().putBoolean("mode", mode).apply()
    }
}
