/*
 * Dispatches clicks on the main screen by kind. Kind 0 opens the energy-save screen, 1 restarts
 * the app through the launcher, 2 opens the Plus screen, and 3 opens the app's store page in
 * whatever handles a VIEW link. Any other kind hides the library info card and records that it was
 * dismissed.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanoro.application.LauncherActivity;
import com.quanoro.application.activity.EnergySaveActivity;
import com.quanoro.application.activity.MainActivity;
import com.quanoro.application.activity.PlusActivity;

import databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Serves as the receiver for startActivity, and its binding and its field named activity
     * supply the view and the context for intents.
     */
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity.activity, EnergySaveActivity.class));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                android.content.Context context = this.activity.activity;
                // Uses the same launcher flags as the other restart paths; finishAffinity then
                // closes this task's activities so the app starts again from the launcher.
                this.activity.startActivity(new android.content.Intent(context, LauncherActivity.class).addFlags(1409286144));
                this.activity.finishAffinity();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new Intent(this.activity.activity, PlusActivity.class));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.startActivity(new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.soundwave.tv")));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Throws if the binding has not been assigned yet, rather than hiding a card that
                // does not exist.
                MainBinding mainBinding = this.activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.libraryInfoCard.setVisibility(View.GONE);
                // Stores true under library_info so the dismissal outlasts this view.
                this.activity.putBooleanPref("library_info", true);
                break;
            }
        }
    }
}
