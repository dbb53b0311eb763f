/*
 * Applies slider movements on the main screen to the shared audio effects held in AudioEffects.
 * Kinds 0, 1 and 2 read the bass, treble and virtualization sliders from the activity's binding
 * and push the value into a BassBoost, LoudnessEnhancer or Virtualizer. Any other kind drives the
 * equalizer, finding the moved slider's band in the activity's bandSliders array. The binding and
 * each effect a branch uses must be assigned before its slider moves, or the listener throws.
 */
package app.listeners;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;

import com.quanoro.application.activity.MainActivity;
import com.google.android.material.slider.Slider;

import audio.AudioEffects;
import databinding.EqualizerLayoutBinding;
import databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final int kind;
    public final MainActivity owner;

    public SliderChangeListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.owner = mainActivity;
    }

    /**
     * Only the equalizer branch uses sliderValue; the other branches read their own slider back
     * from the binding. fromUser is ignored, so programmatic changes also reach the effects.
     */
    @Override
    public final void onValueChange(Slider slider, float sliderValue, boolean fromUser) {
        int value;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                MainBinding mainBinding = this.owner.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Truncates the slider's float value toward zero; for example, 512.9 becomes 512,
                // which is then narrowed to a short strength.
                int bassValue = (int) ((EqualizerLayoutBinding) mainBinding.equalizerLayout).bassSlider.getValue();
                BassBoost bassBoost = AudioEffects.bassEffect;
                if (bassBoost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bassEffect");
                    throw null;
                }
                BassBoost.Settings properties = bassBoost.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                // Builds a Settings copy from the string form of the current properties, so only
                // strength differs when they are written back.
                BassBoost.Settings settings = new BassBoost.Settings(properties.toString());
                settings.strength = (short) bassValue;
                BassBoost bassBoost2 = AudioEffects.bassEffect;
                if (bassBoost2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bassEffect");
                    throw null;
                }
                bassBoost2.setProperties(settings);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                MainBinding mainBinding = this.owner.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int trebleValue = (int) ((EqualizerLayoutBinding) mainBinding.equalizerLayout).trebleSlider.getValue();
                // The treble slider drives a LoudnessEnhancer, whose target gain in millibels
                // takes the truncated slider value directly.
                LoudnessEnhancer loudnessEnhancer = AudioEffects.trebleEffect;
                if (loudnessEnhancer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trebleEffect");
                    throw null;
                }
                loudnessEnhancer.setTargetGain(trebleValue);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                MainBinding mainBinding = this.owner.binding;
                if (mainBinding != null) {
                    value = (int) ((EqualizerLayoutBinding) mainBinding.equalizerLayout).virtualizationSlider.getValue();
                    Virtualizer virtualizer = AudioEffects.virtualizationEffect;
                    if (virtualizer != null) {
                        // The strength is the truncated slider value narrowed to short, with no
                        // rescaling.
                        virtualizer.setStrength((short) value);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("virtualizationEffect");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "$this_run");
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (this.owner.equalizerReady) {
                    // Example: with minBandLevel -1500, maxBandLevel 1500 and the slider at 25,
                    // level is 3000 * 25 / 100 - 1500 = -750; the float result is truncated toward
                    // zero.
                    int minLevel = this.owner.minBandLevel;
                    // Maps the slider's 0-100 position onto the equalizer's band level range
                    int level = (int) ((this.owner.maxBandLevel - minLevel) * sliderValue / 100 + minLevel);
                    int bandCount = this.owner.bandCount;
                    for (int band = 0; band < bandCount; band++) {
                        // Matches by reference and checks only the first bandCount entries; a
                        // slider not found there changes nothing.
                        if (this.owner.bandSliders[band] == slider) {
                            Equalizer equalizer = AudioEffects.equalizerEffect;
                            if (equalizer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("equalizerEffect");
                                throw null;
                            }
                            // Band index and level are narrowed to short, as
                            // Equalizer.setBandLevel takes shorts.
                            equalizer.setBandLevel((short) band, (short) level);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
