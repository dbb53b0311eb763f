package d5;

import com.google.android.material.slider.Slider;

/** Stand-in for Material's slider change listener under its R8 name; maps the served callback onto a(...). */
public interface a_2 extends Slider.OnChangeListener {
    void a(Slider slider, float value);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value);
    }
}
