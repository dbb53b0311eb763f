package n1;

import androidx.preference.Preference;

import java.io.Serializable;

/** Stand-in for androidx.preference's change listener under its R8 name; maps the served callback onto a(...). */
public interface m_2 extends Preference.OnPreferenceChangeListener {
    void a(Preference preference, Serializable newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        a(preference, (Serializable) newValue);
        return true;
    }
}
