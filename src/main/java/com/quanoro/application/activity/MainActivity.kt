/*
 * Builds the main screen. bindViews collects the views into plain holder objects. onCreate then
 * creates the four output-mix effects in AudioEffects, reads the equalizer's presets and band
 * range, restores the stored settings into the widgets, attaches the listeners and finally pushes
 * the widget state into the effects. That order is needed: readEqualizer depends on bandSliders
 * from bindViews, restorePreferences depends on presetNames, and restoring before wireListeners
 * keeps the restored values from firing the listeners. The listener classes get this activity and
 * an index and call back into its public update, sync and pref methods; an effect plays only while
 * its own switch and the power switch are both on.
 */
package com.quanoro.application.activity

import android.content.Intent
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Virtualizer
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import app.listeners.EffectToggleListener
import app.listeners.EqualizerToggleListener
import app.listeners.FlowCheckLambda
import app.listeners.MainClickListener
import app.listeners.SliderChangeListener
import audio.AudioEffects
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.navigation.NavigationView
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quanoro.tvsound.demo.R
import compat.CompatActivity
import databinding.EqualizerLayoutBinding
import databinding.MainBinding
import navigation.NavigationItemListener
import prefs.PrefsHelper
import ui.IncludedLayoutBinding
import util.SliderMath

/** The main screen: the power switch, the effects and their controls, presets and the drawer. */
class MainActivity : CompatActivity() {

    @JvmField
    val activity: MainActivity = this

    /**
     * Assigned at the end of bindViews; reading it any earlier throws, since it is lateinit.
     */
    lateinit var binding: MainBinding

    /**
     * Spinner position of the chosen preset; the value presetNames.size - 1 means the custom
     * entry, whose band levels come from the stored slider positions.
     */
    @JvmField
    var selectedPreset = 0

    /**
     * Filled by readEqualizer with the device presets plus one custom entry; it is null before
     * that, which is why the !! uses come only after readEqualizer has run.
     */
    @JvmField
    var presetNames: ArrayList<String>? = null

    /**
     * Lowest band level, in millibels, from bandLevelRange; together with maxBandLevel it bounds
     * the mapping between 0 to 100 slider positions and band levels.
     */
    @JvmField
    var minBandLevel = 0

    @JvmField
    var maxBandLevel = 0

    @JvmField
    var bandCount = 0

    /**
     * Empty until bindViews fills it with the five band sliders; the slider at index i drives
     * equalizer band i.
     */
    @JvmField
    var bandSliders: Array<Slider> = emptyArray()

    /**
     * True only when the device reports at least as many bands as there are band sliders; while it
     * is false, applyPreset and syncBandSliders do nothing and updateEqualizerState turns the
     * equalizer controls off.
     */
    @JvmField
    var equalizerReady = false

    private lateinit var switches: IncludedLayoutBinding
    private lateinit var controls: EqualizerLayoutBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme()
        setContentView(R.layout.activity_main)
        bindViews()
        setSupportActionBar(binding.toolbar as MaterialToolbar)

        // Priority 0 on session 0; every onCreate assigns a new set, so a recreated activity works
        // with new effect objects.
        AudioEffects.equalizerEffect = Equalizer(0, 0)
        AudioEffects.bassEffect = BassBoost(0, 0)
        AudioEffects.trebleEffect = LoudnessEnhancer(0)
        AudioEffects.virtualizationEffect = Virtualizer(0, 0)
        // Must follow bindViews: equalizerReady compares against bandSliders.size, which is 0
        // before then and would let any band count pass.
        readEqualizer()

        val presetAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, presetNames!!)
        presetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        controls.presetSpinner.adapter = presetAdapter

        // Runs before wireListeners, so setting the switches, sliders and spinner here calls none
        // of the listeners attached there.
        restorePreferences()
        wireListeners()
        // Pushes the restored widget state into the effects directly, since no listener saw the
        // restored values.
        applyEqualizerState()
        // Power stored on: the power switch's own listener starts the effects' foreground service.
        val powerSwitch = binding.powerSwitch as MaterialSwitch
        // The power switch's listener was not attached yet when restorePreferences checked the
        // switch, so its handler is called by hand with the stored state.
        if (powerSwitch.isChecked) {
            EffectToggleListener(this, 1).onCheckedChanged(powerSwitch, true)
        }

        // Without Plus the demo dialog is shown (ViewActionRunnable decides).
        FlowCheckLambda(DEFAULT_INDEX, this).invoke(false, null)
    }

    /**
     * Looks up each view once and keeps it in the holder objects; binding is assigned only at the
     * end, after switches and controls are complete.
     */
    private fun bindViews() {
        val main = MainBinding()
        main.drawerLayout = findViewById(R.id.drawer_layout)
        main.toolbar = findViewById(R.id.toolbar)
        main.navView = findViewById(R.id.nav_view)
        main.libraryInfoCard = findViewById(R.id.library_info_card)
        main.libraryInfoClose = findViewById(R.id.library_info_close)
        main.powerSwitch = findViewById(R.id.power_switch)
        main.energySaveButton = findViewById(R.id.energy_save_btn)
        main.restartButton = findViewById(R.id.restart_btn)
        main.plusButton = findViewById(R.id.plus_btn)
        main.storeButton = findViewById(R.id.store_btn)
        switches = IncludedLayoutBinding()
        switches.equalizerSwitch = findViewById(R.id.equalizer_switch)
        switches.profileSwitch = findViewById(R.id.profile_switch)
        switches.headsetModeSwitch = findViewById(R.id.headset_mode_switch)
        main.switchesLayout = switches
        controls = EqualizerLayoutBinding()
        controls.equalizerControl = findViewById(R.id.equalizer_control)
        controls.presetSpinner = findViewById(R.id.preset_spinner)
        controls.modeSwitch = findViewById(R.id.mode_switch)
        controls.bassSwitch = findViewById(R.id.bass_switch)
        controls.bassControl = findViewById(R.id.bass_control)
        controls.bassSlider = findViewById(R.id.bass_slider)
        controls.trebleSwitch = findViewById(R.id.treble_switch)
        controls.trebleControl = findViewById(R.id.treble_control)
        controls.trebleSlider = findViewById(R.id.treble_slider)
        controls.virtualizationSwitch = findViewById(R.id.virtualization_switch)
        controls.virtualizationControl = findViewById(R.id.virtualization_control)
        controls.virtualizationSlider = findViewById(R.id.virtualization_slider)
        main.equalizerLayout = controls
        // Exactly five band sliders; this length is the minimum band count that readEqualizer
        // requires.
        bandSliders = arrayOf(
            findViewById(R.id.band_slider_0), findViewById(R.id.band_slider_1), findViewById(R.id.band_slider_2),
            findViewById(R.id.band_slider_3), findViewById(R.id.band_slider_4)
        )
        binding = main
    }

    /** Band count, level range and presets; the last preset entry is the custom one. */
    private fun readEqualizer() {
        val equalizer = AudioEffects.equalizerEffect
        val names = ArrayList<String>()
        // Preset indices run from 0 until numberOfPresets, so with five device presets the list
        // holds five names plus the custom one, six entries in all.
        for (preset in 0 until equalizer.numberOfPresets) {
            names.add(equalizer.getPresetName(preset.toShort()))
        }
        names.add(getString(R.string.preset_custom))
        presetNames = names
        bandCount = equalizer.numberOfBands.toInt()
        // bandLevelRange holds the minimum at index 0 and the maximum at index 1.
        val range = equalizer.bandLevelRange
        minBandLevel = range[0].toInt()
        maxBandLevel = range[1].toInt()
        // Example: five bands with five sliders is ready; three bands is not, since sliders 3 and
        // 4 would have no band.
        equalizerReady = bandCount >= bandSliders.size
    }

    /**
     * Each listener class gets this activity and a small index; all the band sliders share one
     * SliderChangeListener index.
     */
    private fun wireListeners() {
        val navView = binding.navView as NavigationView
        navView.setNavigationItemSelectedListener(NavigationItemListener(this))
        // The drawer's equalizer item goes to the equalizer switch's listener.
        val equalizerItem = navView.menu.findItem(R.id.nav_equalizer)
        (binding.powerSwitch as MaterialSwitch).setOnCheckedChangeListener(EffectToggleListener(this, 1))
        (switches.headsetModeSwitch as SwitchMaterial).setOnCheckedChangeListener(EffectToggleListener(this, 0))
        (switches.equalizerSwitch as SwitchMaterial).setOnCheckedChangeListener(EqualizerToggleListener(this, equalizerItem))
        controls.modeSwitch.setOnCheckedChangeListener(EffectToggleListener(this, 2))
        controls.bassSwitch.setOnCheckedChangeListener(EffectToggleListener(this, 3))
        controls.trebleSwitch.setOnCheckedChangeListener(EffectToggleListener(this, 4))
        controls.virtualizationSwitch.setOnCheckedChangeListener(EffectToggleListener(this, 5))
        controls.bassSlider.addOnChangeListener(SliderChangeListener(this, 0))
        controls.trebleSlider.addOnChangeListener(SliderChangeListener(this, 1))
        controls.virtualizationSlider.addOnChangeListener(SliderChangeListener(this, 2))
        for (slider in bandSliders) {
            slider.addOnChangeListener(SliderChangeListener(this, 3))
        }
        // Stores the chosen position and applies it at once; onNothingSelected keeps the previous
        // preset in place.
        controls.presetSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedPreset = position
                applyPreset()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.energySaveButton.setOnClickListener(MainClickListener(this, 0))
        binding.restartButton.setOnClickListener(MainClickListener(this, 1))
        binding.plusButton.setOnClickListener(MainClickListener(this, 2))
        binding.storeButton.setOnClickListener(MainClickListener(this, 3))
        binding.libraryInfoClose.setOnClickListener(MainClickListener(this, 4))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * apply writes to disk in the background, but later reads through PrefsHelper.getPrefs see the
     * new value at once, because they share the in-memory SharedPreferences.
     */
    fun putIntPref(key: String, value: Int) {
        PrefsHelper.getPrefs().edit().putInt(key, value).apply()
    }

    fun putBooleanPref(key: String, value: Boolean) {
        PrefsHelper.getPrefs().edit().putBoolean(key, value).apply()
    }

    /** The stored profile (the "_h" set while the profile switch is on) back into the widgets. */
    fun restorePreferences() {
        val prefs = PrefsHelper.getPrefs()
        // The suffix comes from the profile switch's current state, which this method does not
        // restore, so it loads whichever profile the switch already shows.
        val suffix = profileSuffix()
        (binding.powerSwitch as MaterialSwitch).isChecked = prefs.getBoolean("power", false)
        (switches.headsetModeSwitch as SwitchMaterial).isChecked = prefs.getBoolean("headsetmode", false)
        // power, headsetmode and mode are shared by both profiles; only the effect switches, the
        // sliders and the preset use the suffix.
        controls.modeSwitch.isChecked = prefs.getBoolean("mode", false)
        (switches.equalizerSwitch as SwitchMaterial).isChecked = prefs.getBoolean("equalizer$suffix", false)
        controls.bassSwitch.isChecked = prefs.getBoolean("bass$suffix", false)
        controls.trebleSwitch.isChecked = prefs.getBoolean("treble$suffix", false)
        controls.virtualizationSwitch.isChecked = prefs.getBoolean("virtualization$suffix", false)
        controls.bassSlider.value = prefs.getInt("slider_bass$suffix", 300).toFloat()
        controls.trebleSlider.value = prefs.getInt("slider_treble$suffix", 700).toFloat()
        controls.virtualizationSlider.value = prefs.getInt("slider_virtualization$suffix", 400).toFloat()
        // Clamped to the list: a stored 9 with six entries becomes 5, the custom entry, and a
        // negative value becomes 0.
        selectedPreset = prefs.getInt("spinnerpos$suffix", 0).coerceIn(0, presetNames!!.size - 1)
        controls.presetSpinner.setSelection(selectedPreset)
        (binding.libraryInfoCard as View).visibility =
            if (prefs.getBoolean("library_info", false)) View.GONE else View.VISIBLE
    }

    /** The stored keys of the headset profile end in "_h". */
    private fun profileSuffix(): String = if ((switches.profileSwitch as SwitchMaterial).isChecked) "_h" else ""

    /** The stored theme: dark, light, or the system's. */
    fun applyTheme() {
        // Any other stored value, a missing key or null included, falls to the else branch and
        // follows the system.
        AppCompatDelegate.setDefaultNightMode(
            when (PrefsHelper.getPrefs().getString("app_theme", "system")) {
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** The effects and their controls from the switches, the chosen preset and the sliders. */
    fun applyEqualizerState() {
        applyPreset()
        // The slider values go straight into the effects: BassBoost and Virtualizer take a
        // strength from 0 to 1000 as a Short, and LoudnessEnhancer takes a target gain in
        // millibels.
        AudioEffects.bassEffect.setStrength(controls.bassSlider.value.toInt().toShort())
        AudioEffects.trebleEffect.setTargetGain(controls.trebleSlider.value.toInt())
        AudioEffects.virtualizationEffect.setStrength(controls.virtualizationSlider.value.toInt().toShort())
        // Setting a strength does not switch an effect on; the update calls below enable each
        // effect from its own switch and the power switch.
        updateEqualizerState()
        updateBassState()
        updateTrebleState()
        updateVirtualizationState()
    }

    /** A device preset, or for the last (custom) entry the stored band positions. */
    private fun applyPreset() {
        // With too few bands some sliders would have no band, so nothing is applied and the band
        // sliders keep their positions.
        if (!equalizerReady) {
            return
        }
        val equalizer = AudioEffects.equalizerEffect
        // Indices below the last entry are device presets; the last index, size - 1, is the custom
        // entry.
        if (selectedPreset < presetNames!!.size - 1) {
            equalizer.usePreset(selectedPreset.toShort())
        } else {
            val suffix = profileSuffix()
            for (band in bandSliders.indices) {
                // Stored positions run from 0 to 100, and the default of 50 is the middle of the
                // range.
                val position = PrefsHelper.getPrefs().getInt("slider$band$suffix", 50)
                // Example: a range of -1500 to 1500 at position 25 gives 3000 * 25 / 100 - 1500 =
                // -750; the multiplication comes before the integer division, so a small range
                // keeps its precision.
                equalizer.setBandLevel(band.toShort(), ((maxBandLevel - minBandLevel) * position / 100 + minBandLevel).toShort())
            }
        }
        // Reads the levels back, so the sliders show what the equalizer actually applied, for
        // device presets as well as for the custom entry.
        syncBandSliders()
    }

    /** Each band slider at its band's current level. */
    fun syncBandSliders() {
        if (!equalizerReady) {
            return
        }
        for (band in bandSliders.indices) {
            // getBandLevel gives millibels as a Short; multiplying by 100 makes an Int, the level
            // times 100 that SliderMath expects, so a level of -750 arrives as -75000.
            val level = AudioEffects.equalizerEffect.getBandLevel(band.toShort()) * 100
            // The fallback of 50 puts the slider in the middle when the level range is empty.
            bandSliders[band].value = SliderMath.toSliderPosition(maxBandLevel, minBandLevel, level, 50).toFloat()
        }
    }

    fun updateEqualizerState() {
        val on = (switches.equalizerSwitch as SwitchMaterial).isChecked
        // The effect is switched before the readiness check, so even without usable bands the
        // equalizer follows the two switches.
        AudioEffects.equalizerEffect.setEnabled(on && (binding.powerSwitch as MaterialSwitch).isChecked)
        if (!equalizerReady) {
            disableEqualizerUi()
            return
        }
        // The controls follow the equalizer switch alone; turning the power off does not disable
        // them.
        controls.equalizerControl.isEnabled = on
        for (slider in bandSliders) {
            slider.isEnabled = on
        }
    }

    fun updateBassState() {
        updateEffectState(AudioEffects.bassEffect, controls.bassSwitch, controls.bassControl)
    }

    fun updateTrebleState() {
        updateEffectState(AudioEffects.trebleEffect, controls.trebleSwitch, controls.trebleControl)
    }

    fun updateVirtualizationState() {
        updateEffectState(AudioEffects.virtualizationEffect, controls.virtualizationSwitch, controls.virtualizationControl)
    }

    /** An effect runs while its switch and power are on; its control follows its switch. */
    private fun updateEffectState(effect: android.media.audiofx.AudioEffect, switch: SwitchMaterial, control: View) {
        effect.setEnabled(switch.isChecked && (binding.powerSwitch as MaterialSwitch).isChecked)
        control.isEnabled = switch.isChecked
    }

    /** The equalizer could not report its bands: its controls stay off. */
    fun disableEqualizerUi() {
        controls.equalizerControl.isEnabled = false
        controls.presetSpinner.isEnabled = false
        for (slider in bandSliders) {
            slider.isEnabled = false
        }
    }
}
