/*
 * Hosts the energy-saving preference screen. onCreate sets up the toolbar and puts the fragment
 * into the settings container. The fragment inflates its XML and gives each of its two preferences
 * a PreferenceChangeHandler with its own index.
 */
package com.quanoro.application.activity

import android.os.Bundle
import androidx.fragment.app.commit
import app.listeners.PreferenceChangeHandler
import com.google.android.material.appbar.MaterialToolbar
import com.quanoro.tvsound.demo.R
import preferences.BasePreferenceFragment
import screens.PreferenceHostActivity

/** The energy-saving settings; a change to either of them restarts the app. */
class EnergySaveActivity : PreferenceHostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_screen_lite)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        setTitle(R.string.settings_energy)
        // replace runs on every onCreate, so after a recreation the restored fragment is swapped
        // for a new one.
        supportFragmentManager.commit {
            replace(R.id.fragment_settings, EnergySaveFragment())
        }
    }

    class EnergySaveFragment : BasePreferenceFragment() {

        companion object {
            const val DEFAULT_VALUE = 0
        }

        override fun createPreferencesFromXml(rootKey: String?) {
            setPreferencesFromResource(R.xml.activity_energy_preferences, rootKey)
        }

        override fun setupPreferences(savedInstanceState: Bundle?) {
            // findPreference returns null when the key is missing from the XML, and the safe call
            // then skips attaching the listener.
            findPreference<androidx.preference.Preference>("energy_save")?.onPreferenceChangeListener =
                PreferenceChangeHandler(this, DEFAULT_VALUE)
            findPreference<androidx.preference.Preference>("energy_save_service")?.onPreferenceChangeListener =
                PreferenceChangeHandler(this, 1)
        }
    }
}
