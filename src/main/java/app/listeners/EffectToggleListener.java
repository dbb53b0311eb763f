/*
 * Reacts to the effect switches on the main screen and on chips, choosing a branch by the
 * featureId fixed at construction. Branches 0 to 5 read switch states from the MainActivity
 * binding, not from the isChecked argument, then enable or disable the shared AudioEffects
 * instances, persist preferences and refresh the activity's effect states. The power switch gates
 * every effect: an individual effect is on only while both its own switch and power are checked.
 * Branch 1 also starts or stops the notification service's foreground mode, and the default branch
 * forwards the checked state to a Chip.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.notification.NotificationService;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.switchmaterial.SwitchMaterial;

import audio.AudioEffects;
import databinding.EqualizerLayoutBinding;
import prefs.PrefsHelper;
import ui.IncludedLayoutBinding;

public final class EffectToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is headset mode, 1 power, 2 mode, 3 bass, 4 treble, 5 virtualization; any other value
     * forwards to a chip.
     */
    public final int featureId;
    /**
     * Typed as KeyEvent.Callback so it can hold either the MainActivity used by ids 0 to 5 or the
     * Chip used by other ids; each branch casts it to the type it expects.
     */
    public final KeyEvent.Callback owner;

    public EffectToggleListener(KeyEvent.Callback owner, int featureId) {
        this.featureId = featureId;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.featureId) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                // Saves the headset switch under the key headsetmode, then both outcomes refresh
                // the same four effect states.
                mainActivity.putBooleanPref("headsetmode", ((SwitchMaterial) ((IncludedLayoutBinding) mainActivity.binding.switchesLayout).headsetModeSwitch).isChecked());
                if (((SwitchMaterial) ((IncludedLayoutBinding) mainActivity.binding.switchesLayout).headsetModeSwitch).isChecked()) {
                    mainActivity.updateEqualizerState();
                    mainActivity.updateBassState();
                    mainActivity.updateTrebleState();
                    mainActivity.updateVirtualizationState();
                    return;
                }
                mainActivity.updateEqualizerState();
                mainActivity.updateBassState();
                mainActivity.updateTrebleState();
                mainActivity.updateVirtualizationState();
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.owner;
                // Persists the power switch under the key power before the effects are changed.
                mainActivity2.putBooleanPref("power", ((MaterialSwitch) mainActivity2.binding.powerSwitch).isChecked());
                if (((MaterialSwitch) mainActivity2.binding.powerSwitch).isChecked()) {
                    // With power on, each effect follows its own switch, so turning power back on
                    // restores the earlier per-effect choices.
                    AudioEffects.equalizerEffect.setEnabled(((SwitchMaterial) ((IncludedLayoutBinding) mainActivity2.binding.switchesLayout).equalizerSwitch).isChecked());
                    AudioEffects.bassEffect.setEnabled(((EqualizerLayoutBinding) mainActivity2.binding.equalizerLayout).bassSwitch.isChecked());
                    AudioEffects.trebleEffect.setEnabled(((EqualizerLayoutBinding) mainActivity2.binding.equalizerLayout).trebleSwitch.isChecked());
                    AudioEffects.virtualizationEffect.setEnabled(((EqualizerLayoutBinding) mainActivity2.binding.equalizerLayout).virtualizationSwitch.isChecked());
                    // Requests foreground mode from NotificationService through an action string
                    // delivered by startService.
                    Intent intent = new Intent(mainActivity2, NotificationService.class);
                    intent.setAction("com.example.notificationservice.action.startforeground");
                    mainActivity2.startService(intent);
                } else {
                    // With power off, bass, treble and virtualization are disabled directly; this
                    // branch does not touch the equalizer effect.
                    AudioEffects.bassEffect.setEnabled(false);
                    AudioEffects.trebleEffect.setEnabled(false);
                    AudioEffects.virtualizationEffect.setEnabled(false);
                    Intent intent2 = new Intent(mainActivity2, NotificationService.class);
                    intent2.setAction("com.example.notificationservice.action.stopforeground");
                    mainActivity2.startService(intent2);
                }
                // Runs after either power branch so the activity refreshes all four effect states
                // against the new power setting.
                mainActivity2.updateEqualizerState();
                mainActivity2.updateBassState();
                mainActivity2.updateTrebleState();
                mainActivity2.updateVirtualizationState();
                return;
            case 2:
                MainActivity mainActivity3 = (MainActivity) this.owner;
                if (((EqualizerLayoutBinding) mainActivity3.binding.equalizerLayout).modeSwitch.isChecked()) {
                    // Hands the mode switch state straight to PrefsHelper.setMode.
                    PrefsHelper.setMode(true);
                    return;
                } else {
                    PrefsHelper.setMode(false);
                    return;
                }
            case 3:
                MainActivity mainActivity4 = (MainActivity) this.owner;
                // The effect is enabled only when both the bass switch and power are checked; for
                // example, bass checked with power off leaves it disabled.
                if (((EqualizerLayoutBinding) mainActivity4.binding.equalizerLayout).bassSwitch.isChecked() && ((MaterialSwitch) mainActivity4.binding.powerSwitch).isChecked()) {
                    AudioEffects.bassEffect.setEnabled(((EqualizerLayoutBinding) mainActivity4.binding.equalizerLayout).bassSwitch.isChecked());
                } else {
                    AudioEffects.bassEffect.setEnabled(false);
                }
                ((EqualizerLayoutBinding) mainActivity4.binding.equalizerLayout).bassControl.setEnabled(((EqualizerLayoutBinding) mainActivity4.binding.equalizerLayout).bassSwitch.isChecked());
                return;
            case 4:
                MainActivity mainActivity5 = (MainActivity) this.owner;
                // Same rule as bass, applied to treble and the power switch.
                if (((EqualizerLayoutBinding) mainActivity5.binding.equalizerLayout).trebleSwitch.isChecked() && ((MaterialSwitch) mainActivity5.binding.powerSwitch).isChecked()) {
                    AudioEffects.trebleEffect.setEnabled(((EqualizerLayoutBinding) mainActivity5.binding.equalizerLayout).trebleSwitch.isChecked());
                } else {
                    AudioEffects.trebleEffect.setEnabled(false);
                }
                ((EqualizerLayoutBinding) mainActivity5.binding.equalizerLayout).trebleControl.setEnabled(((EqualizerLayoutBinding) mainActivity5.binding.equalizerLayout).trebleSwitch.isChecked());
                return;
            case 5:
                MainActivity mainActivity6 = (MainActivity) this.owner;
                // Same rule as bass, applied to virtualization and the power switch.
                if (((EqualizerLayoutBinding) mainActivity6.binding.equalizerLayout).virtualizationSwitch.isChecked() && ((MaterialSwitch) mainActivity6.binding.powerSwitch).isChecked()) {
                    AudioEffects.virtualizationEffect.setEnabled(((EqualizerLayoutBinding) mainActivity6.binding.equalizerLayout).virtualizationSwitch.isChecked());
                } else {
                    AudioEffects.virtualizationEffect.setEnabled(false);
                }
                ((EqualizerLayoutBinding) mainActivity6.binding.equalizerLayout).virtualizationControl.setEnabled(((EqualizerLayoutBinding) mainActivity6.binding.equalizerLayout).virtualizationSwitch.isChecked());
                return;
            default:
                // Forwards the change to the chip's own listener. Chip keeps that listener private:
                // setChecked runs it when the chip's state changes (with no listener set, the
                // change is simply dropped).
                Chip chip = (Chip) this.owner;
                chip.setChecked(isChecked);
                return;
        }
    }
}
