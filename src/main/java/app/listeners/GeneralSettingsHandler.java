/*
 * Serves a general-settings preference fragment as both a change listener and a click listener.
 * Any preference change, whatever the kind, restarts the app through the launcher and finishes the
 * current activities. Clicks are routed by kind: 1 to 4 open system screens for the app's
 * language, notifications, app details and a vendor permission editor, each given this app's
 * package name. Any other kind restarts the app the same way a change does.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.GeneralSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralSettingsHandler implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Read only by onPreferenceClick; onPreferenceChange behaves the same for every kind.
     */
    public final int kind;
    public final GeneralSettingsActivity.GeneralPreferencesFragment owner;

    public GeneralSettingsHandler(GeneralSettingsActivity.GeneralPreferencesFragment generalPreferencesFragment, int kind) {
        this.kind = kind;
        this.owner = generalPreferencesFragment;
    }

    /**
     * Returns true, so the preference keeps the new value even though the app is being restarted.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(preference, "<anonymous parameter 0>");
        // requireContext throws if the fragment is not attached, so a change that arrives after
        // detach fails here.
        android.content.Context context = this.owner.requireContext();
        android.content.Intent launcherIntent = new android.content.Intent(context, LauncherActivity.class).addFlags(1409286144);
        this.owner.startActivity(launcherIntent);
        this.owner.requireActivity().finishAffinity();
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent;
        String notificationPackageName;
        String localePackageName;
        switch (this.kind) {
            // Catches every kind not listed below, including 0, and repeats the restart done on a
            // preference change.
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                android.content.Context context = this.owner.requireContext();
                android.content.Intent launcherIntent = new android.content.Intent(context, LauncherActivity.class).addFlags(1409286144);
                this.owner.startActivity(launcherIntent);
                this.owner.requireActivity().finishAffinity();
                return true;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                GeneralSettingsActivity.GeneralPreferencesFragment generalPreferencesFragment = this.owner;
                Context context = generalPreferencesFragment.getContext();
                // getContext is null once the fragment is detached; the URI text then becomes
                // package:null, because Java string concatenation renders null that way.
                if (context == null || (localePackageName = context.getPackageName()) == null) {
                    localePackageName = null;
                }
                generalPreferencesFragment.startActivity(new Intent("android.settings.APP_LOCALE_SETTINGS", Uri.parse("package:" + localePackageName)));
                return true;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // FLAG_ACTIVITY_NEW_TASK opens the notification settings as a separate task, and
                // the target package travels as an extra rather than in a URI.
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = this.owner.getContext();
                if (context == null || (notificationPackageName = context.getPackageName()) == null) {
                    notificationPackageName = null;
                }
                intent.putExtra("android.provider.extra.APP_PACKAGE", notificationPackageName);
                this.owner.startActivity(intent);
                return true;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context context = this.owner.getContext();
                // Uri.fromParts puts the package name in the scheme-specific part, giving
                // package:<name>; a detached fragment passes null there.
                Uri uriFromParts = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
                Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(...)");
                intent.setData(uriFromParts);
                this.owner.startActivity(intent);
                return true;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(preference, "it");
                // MIUI keeps app permissions in its own security center screen
                Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR").setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                // Unlike the other cases, this uses requireContext, so a detached fragment throws
                // instead of sending a null package name.
                android.content.Context context = this.owner.requireContext();
                Intent permissionIntent = miuiIntent.putExtra("extra_pkgname", context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.owner.startActivity(permissionIntent);
                return true;
            }
        }
    }
}
