/*
 * Hosts the top-level settings screen. The activity sets its layout, the toolbar and an app bar
 * offset listener, shows a Plus card only when the Plus flags fail, and swaps in
 * MainPreferencesFragment. The fragment looks up nine preferences and gives seven of them a
 * MainSettingsHandler with indices 0 through 6. The privacy and terms entries are shown only
 * outside television UI mode. Each assignment is null-guarded, so a key absent from the preference
 * XML is simply skipped.
 */
package com.quanoro.application.activity

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.preference.Preference
import com.quanoro.tvsound.demo.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import listeners.AppBarOffsetListener
import listeners.MainSettingsHandler
import preferences.BasePreferenceFragment
import screens.CardClickListener
import screens.PreferenceHostActivity
import prefs.PrefsHelper

class SettingsActivity : PreferenceHostActivity() {

    /**
     * Null until onCreate finds plus_card_btn, and it stays null if the layout lacks that view;
     * every use goes through a safe call.
     */
    @JvmField
    var plusCardButton: MaterialCardView? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_screen)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.action_settings)

        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        // Index 5 is used here, against 1 and 3 in the bug report and general settings screens.
        appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                activity = this,
                appBarLayout = appBarLayout,
                toolbar = toolbar,
                preferencesActivityIndex = 5
            )
        )

        plusCardButton = findViewById(R.id.plus_card_btn)

        // Same rule as the general settings theme: the card is hidden only when PLUS_VERSION is
        // true and NON_PLUS_VERSION is false. With neither key stored, the card is visible.
        if (PrefsHelper.getBoolean("PLUS_VERSION", false) && !PrefsHelper.getBoolean("NON_PLUS_VERSION", true)) {
            plusCardButton?.visibility = View.GONE
        } else {
            plusCardButton?.visibility = View.VISIBLE
        }

        // CardClickListener gets layout value 2 and this activity. The listener is set even when
        // the card is gone.
        plusCardButton?.setOnClickListener(
            CardClickListener(
                mLayout = 2,
                activity = this
            )
        )

        supportFragmentManager.commit {
            replace(R.id.fragment_settings, MainPreferencesFragment())
        }
    }

    class MainPreferencesFragment : BasePreferenceFragment() {

        companion object {
            /**
             * Serves as index 0, used for the general settings entry.
             */
            const val DEFAULT_VALUE = 0
        }

        override fun createPreferencesFromXml(rootKey: String?) {
            setPreferencesFromResource(R.xml.activity_preferences_main, rootKey)
        }

        override fun setupPreferences(savedInstanceState: Bundle?) {
            super.setupPreferences(savedInstanceState)
            val mGeneral = findPreference<Preference>("general_settings")
            val mApp = findPreference<Preference>("app_settings")
            val mEnergy = findPreference<Preference>("energy_settings")
            val mCrash = findPreference<Preference>( "send_data")
            val mRestore = findPreference<Preference>("restore_settings")
            val mAbout = findPreference<Preference>("about_app")
            val mLicence = findPreference<Preference>("licence_app")
            val mPrivacy = findPreference<Preference>("privacy_policy")
            val mTerms = findPreference<Preference>("terms_of_use")
            when {
                // app_settings is forced visible regardless of what the XML declares.
                mApp != null -> {
                    mApp.isVisible = true
                }
            }
            when {
                mGeneral != null -> {
                    mGeneral.onPreferenceClickListener = MainSettingsHandler(
                       fragment = this,
                        preferenceIndex = DEFAULT_VALUE
                    )
                }
            }
            when {
                mApp != null -> {
                    mApp.onPreferenceClickListener = MainSettingsHandler(
                        fragment = this,
                        preferenceIndex = 1
                    )
                }
            }
            when {
                mEnergy != null -> {
                    mEnergy.onPreferenceClickListener = MainSettingsHandler(
                       fragment = this,
                        preferenceIndex = 2
                    )
                }
            }
            when {
                // Unlike the other entries, send_data gets a change listener, so the handler with
                // index 3 runs when its value changes rather than on a click.
                mCrash != null -> {
                    mCrash.onPreferenceChangeListener = MainSettingsHandler(
                       fragment = this,
                        preferenceIndex = 3
                    )
                }
            }
            when {
                mRestore != null -> {
                    mRestore.onPreferenceClickListener = MainSettingsHandler(
                        fragment = this,
                        preferenceIndex = 4
                    )
                }
            }
            when {
                mAbout != null -> {
                    mAbout.onPreferenceClickListener = MainSettingsHandler(
                        fragment = this,
                        preferenceIndex = 5
                    )
                }
            }
            when {
                mLicence != null -> {
                    mLicence.onPreferenceClickListener = MainSettingsHandler(
                        fragment = this,
                        preferenceIndex = 6
                    )
                }
            }

            // In television UI mode, privacy and terms are hidden; neither gets a listener in this
            // method.
            val uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                mPrivacy?.isVisible = false
                mTerms?.isVisible = false
            } else {
                mPrivacy?.isVisible = true
                mTerms?.isVisible = true
            }

        }

    }

}
