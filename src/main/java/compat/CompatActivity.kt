/*
 * Base activity that initialises PrefsHelper and applies the stored app language to the context,
 * before any subclass's onCreate runs.
 */
package compat

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import prefs.PrefsHelper
import java.util.Locale

/** Base of the app's screens. */
open class CompatActivity : AppCompatActivity() {

    /** The stored app_language over the device's; "system" follows the device. */
    override fun attachBaseContext(newBase: Context) {
        PrefsHelper.init(newBase)
        val language = PrefsHelper.getPrefs().getString("app_language", "system")
        if (language == null || language == "system") {
            super.attachBaseContext(newBase)
            return
        }
        // Works on a copy of the configuration, so the device's own resources stay unchanged and
        // only the wrapped context gets the locale; for example, a stored "fr" gives
        // Locale.forLanguageTag("fr").
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
}
