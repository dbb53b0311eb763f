package n1;

import androidx.preference.Preference;

/** Stand-in for androidx.preference's click listener under its R8 name; maps the served callback onto c(...). */
public interface n_2 extends Preference.OnPreferenceClickListener {
    void c(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        c(preference);
        return true;
    }
}
