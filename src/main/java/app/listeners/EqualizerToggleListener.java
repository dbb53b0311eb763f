/*
 * Applies the equalizer switch to the equalizer effect, its controls and a menu item title. It
 * reads the switch from the activity binding, so the isChecked argument is not used. The effect is
 * enabled only while power is on. When activity.equalizerReady is false, the activity's
 * disableEqualizerUi handles the controls instead.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.CompoundButton;

import com.quanoro.application.activity.MainActivity;
import com.quanoro.tvsound.demo.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import audio.AudioEffects;
import databinding.EqualizerLayoutBinding;
import databinding.MainBinding;
import ui.IncludedLayoutBinding;

public final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final MenuItem menuItem;

    public EqualizerToggleListener(MainActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MainActivity activity = this.activity;
        MenuItem menuItem = this.menuItem;
        // Equalizer switched on: the effect follows power; for example, with power off it stays
        // disabled.
        if (((SwitchMaterial) ((IncludedLayoutBinding) activity.binding.switchesLayout).equalizerSwitch).isChecked()) {
            if (((MaterialSwitch) activity.binding.powerSwitch).isChecked()) {
                AudioEffects.equalizerEffect.setEnabled(((SwitchMaterial) ((IncludedLayoutBinding) activity.binding.switchesLayout).equalizerSwitch).isChecked());
            } else {
                AudioEffects.equalizerEffect.setEnabled(false);
            }
            // Only when the equalizer is ready are the control and band sliders enabled; otherwise
            // the activity disables its equalizer UI.
            if (activity.equalizerReady) {
                MainBinding binding = activity.binding;
                ((EqualizerLayoutBinding) binding.equalizerLayout).equalizerControl.setEnabled(true);
                // Re-applies the power state; because the equalizer switch is checked here, this
                // gives the same value as the step above.
                AudioEffects.equalizerEffect.setEnabled(((MaterialSwitch) activity.binding.powerSwitch).isChecked());
                Slider[] bandSliders = activity.bandSliders;
                // Enables five band sliders, so bandSliders must hold at least five entries or the
                // loop throws ArrayIndexOutOfBoundsException.
                for (int band = 0; band < 5; band++) {
                    Slider bandSlider = bandSliders[band];
                    bandSlider.setEnabled(true);
                }
            } else {
                activity.disableEqualizerUi();
            }
            // The title becomes the equalizer label and the on text, joined by a space.
            menuItem.setTitle(activity.getString(R.string.equalizer_btn) + " " + activity.getString(R.string.on_txt));
            return;
        }
        // Equalizer switched off: the effect is disabled whatever the power state is.
        AudioEffects.equalizerEffect.setEnabled(false);
        if (activity.equalizerReady) {
            MainBinding binding = activity.binding;
            ((EqualizerLayoutBinding) binding.equalizerLayout).equalizerControl.setEnabled(false);
            AudioEffects.equalizerEffect.setEnabled(false);
            Slider[] bandSliders = activity.bandSliders;
            // Disables the same five band sliders that the on path enables.
            for (int band = 0; band < 5; band++) {
                Slider bandSlider = bandSliders[band];
                bandSlider.setEnabled(false);
            }
        } else {
            activity.disableEqualizerUi();
        }
        // The title becomes the equalizer label and the off text, joined by a space.
        menuItem.setTitle(activity.getString(R.string.equalizer_btn) + " " + activity.getString(R.string.off_txt));
    }
}
