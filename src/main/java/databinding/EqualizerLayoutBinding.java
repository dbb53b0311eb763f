/*
 * Plain holder for the effect controls; MainActivity.bindViews fills each field with findViewById,
 * and every field stays null until then.
 */
package databinding;

import android.view.View;
import android.widget.Spinner;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Holds the effect controls of activity_main. */
public final class EqualizerLayoutBinding {
    /**
     * The container whose enabled state follows the equalizer switch.
     */
    public View equalizerControl;
    public Spinner presetSpinner;
    public SwitchMaterial modeSwitch;
    public SwitchMaterial bassSwitch;
    public View bassControl;
    public Slider bassSlider;
    public SwitchMaterial trebleSwitch;
    public View trebleControl;
    public Slider trebleSlider;
    public SwitchMaterial virtualizationSwitch;
    public View virtualizationControl;
    public Slider virtualizationSlider;
}
