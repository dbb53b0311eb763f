/*
 * Handles dialog button clicks, picking an action from the kind fixed at construction. The owner
 * is cast to the type that kind expects, so a mismatched pair fails with a ClassCastException only
 * when the button is clicked. Kind 0 and kind 1 expect a MainActivity, and any other kind expects
 * a settings fragment that restarts the app at the launcher.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.activity.SettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                // Dismisses before finishing so the dialog is closed before its activity goes
                // away.
                dialogInterface.dismiss();
                mainActivity.finish();
                return;
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.owner;
                // Opens the store listing through a VIEW intent; unlike the other kinds, this
                // branch leaves the dialog open.
                mainActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvsound")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                SettingsActivity.MainPreferencesFragment mainPreferencesFragment = (SettingsActivity.MainPreferencesFragment) this.owner;
                dialogInterface.dismiss();
                mainPreferencesFragment.startActivity(new Intent(mainPreferencesFragment.requireContext(), LauncherActivity.class).addFlags(1409286144));
                // finishAffinity closes the hosting activity and those below it in the task that
                // share its affinity, after the launcher start has been requested.
                mainPreferencesFragment.requireActivity().finishAffinity();
                return;
        }
    }
}
