/*
 * Restarts the app whenever a preference on the energy-save fragment changes. It starts the
 * launcher with a fixed flag value, finishes the activities of the current task's affinity and
 * accepts the change. Kind 0 and every other kind run the same steps, so kind does not change the
 * outcome.
 */
package app.listeners;

import androidx.preference.Preference;

import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.EnergySaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final EnergySaveActivity.EnergySaveFragment owner;

    public PreferenceChangeHandler(EnergySaveActivity.EnergySaveFragment energySaveFragment, int kind) {
        this.kind = kind;
        this.owner = energySaveFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
                // requireContext and requireActivity throw if the fragment is detached, so this
                // relies on the change arriving while the fragment is attached.
                android.content.Context context = this.owner.requireContext();
                android.content.Intent launcherIntent = new android.content.Intent(context, LauncherActivity.class).addFlags(1409286144);
                this.owner.startActivity(launcherIntent);
                this.owner.requireActivity().finishAffinity();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
                android.content.Context context = this.owner.requireContext();
                this.owner.startActivity(new android.content.Intent(context, LauncherActivity.class).addFlags(1409286144));
                this.owner.requireActivity().finishAffinity();
                break;
            }
        }
        // Returning true accepts the change, so the preference stores newValue.
        return true;
    }
}
