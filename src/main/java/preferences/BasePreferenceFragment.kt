/*
 * Template for preference screens: onCreatePreferences inflates the subclass's XML first and then
 * calls setupPreferences, so findPreference calls there see the inflated preferences.
 */
package preferences

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat

/** A preference screen that loads its XML, then sets its preferences up. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        createPreferencesFromXml(rootKey)
        setupPreferences(savedInstanceState)
    }

    abstract fun createPreferencesFromXml(rootKey: String?)

    open fun setupPreferences(savedInstanceState: Bundle?) {}
}
