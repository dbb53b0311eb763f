/*
 * Hosts the general settings screen. The activity sets the lite preference layout, the toolbar and
 * an app bar offset listener with index 3, then swaps in GeneralPreferencesFragment. The fragment
 * shows or hides preferences by television UI mode, API level and manufacturer. It hooks each
 * preference to a GeneralSettingsHandler with its own index, and the same handler class serves as
 * both click and change listener. On every resume, it enables the theme list only when the Plus
 * flags pass, and otherwise it forces the stored theme to light.
 */
package com.quanoro.application.activity

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.quanoro.tvsound.demo.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import listeners.AppBarOffsetListener
import app.listeners.GeneralSettingsHandler
import preferences.BasePreferenceFragment
import screens.PreferenceHostActivity
import prefs.PrefsHelper

class GeneralSettingsActivity : PreferenceHostActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preference_screen_lite)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.settings_general)

        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                activity = this,
                appBarLayout = appBarLayout,
                toolbar = toolbar,
                preferencesActivityIndex = 3
            )
        )

        supportFragmentManager.commit {
            replace(R.id.fragment_settings, GeneralPreferencesFragment())
        }

    }

    class GeneralPreferencesFragment : BasePreferenceFragment() {

        companion object {
            /**
             * Used as the index for the theme change listener.
             */
            const val DEFAULT_VALUE = 0
        }

        override fun onResume() {
            val mAppTheme = findPreference<ListPreference>("app_theme")
            // Both flags must be stored with exact values: PLUS_VERSION true and NON_PLUS_VERSION
            // false. With neither key stored, the defaults give false && false, so the theme list
            // is disabled.
            if (PrefsHelper.getBoolean("PLUS_VERSION", false) && !PrefsHelper.getBoolean("NON_PLUS_VERSION", true)) {
                mAppTheme?.isEnabled = true
                mAppTheme?.summary = getString(R.string.settings_darktheme)
            } else {
                // The theme choice is a Plus feature; without it the light theme is enforced.
                mAppTheme?.isEnabled = false
                mAppTheme?.summary =
                    getString(R.string.settings_darktheme) + " " + getString(R.string.settings_require_plus_short)
                // This write runs before super.onResume, and on each resume while the flags fail,
                // overwriting whatever theme was stored.
                PrefsHelper.getPrefs().edit().putString("app_theme", "light").apply()
            }
            super.onResume()
        }

        override fun createPreferencesFromXml(rootKey: String?) {
            setPreferencesFromResource(R.xml.activity_general_preferences, rootKey)
        }

        /**
         * super runs before these lookups. Every preference is used through a null check or a safe
         * call, so a key absent from the XML is simply skipped.
         */
        override fun setupPreferences(savedInstanceState: Bundle?) {
            super.setupPreferences(savedInstanceState)
            val mAppTheme = findPreference<ListPreference>("app_theme")
            val mAppLanguageT = findPreference<Preference>("app_language_t")
            val mAppLanguage = findPreference<ListPreference>("app_language")
            val mNotifications = findPreference<Preference>("notifications")
            val mOtherSettings = findPreference<Preference>("other_settings")
            val mXiaomiBgPerm = findPreference<Preference>("xiaomi_background_perm")
            val mShakeDetect = findPreference<SwitchPreferenceCompat>("shake_report")
            when {
                mAppTheme != null -> {
                    mAppTheme.isVisible = true
                }
            }
            when {
                // The index 0 handler reacts to value changes of the theme list.
                mAppTheme != null -> {
                    mAppTheme.onPreferenceChangeListener =
                        GeneralSettingsHandler(
                            this,
                            DEFAULT_VALUE
                        )
                }
            }

            val uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            // In television UI mode, only the plain language list shows and shake reporting is
            // hidden. Elsewhere, API 33 and up show app_language_t instead of the list.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                mAppLanguageT?.isVisible = false
                mAppLanguage?.isVisible = true
                mShakeDetect?.isVisible = false
            } else {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        mAppLanguageT?.isVisible = true
                        mAppLanguage?.isVisible = false
                    }

                    else -> {
                        mAppLanguageT?.isVisible = false
                        mAppLanguage?.isVisible = true
                    }
                }
                mShakeDetect?.isVisible = true
            }

            // Both language preferences share index 1, one as a click listener and one as a change
            // listener. In every branch above exactly one of them is visible, so one wired entry
            // is always reachable.
            mAppLanguageT?.onPreferenceClickListener =
                GeneralSettingsHandler(
                    this,
                    1
                )
            mAppLanguage?.onPreferenceChangeListener = GeneralSettingsHandler(this, 1)

            // Notifications are hidden on television and get their click listener only off
            // television.
            if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                mNotifications?.isVisible = false
            } else {
                mNotifications?.isVisible = true
                mNotifications?.onPreferenceClickListener =
                    GeneralSettingsHandler(
                        this,
                        2
                    )
            }
            mOtherSettings?.onPreferenceClickListener =
                GeneralSettingsHandler(
                    this,
                    3
                )
            // String equals is exact and case-sensitive, so any other spelling of the manufacturer
            // hides this entry. Its click listener is attached even while it is hidden.
            mXiaomiBgPerm?.isVisible = Build.MANUFACTURER.equals("Xiaomi")
            mXiaomiBgPerm?.onPreferenceClickListener =
                GeneralSettingsHandler(
                    this,
                    4
                )

            // Index 5 fires on a click of the switch, which is visible only off television.
            mShakeDetect?.onPreferenceClickListener =
                GeneralSettingsHandler(
                    this,
                    5
                )

        }

    }

}
