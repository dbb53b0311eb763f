/*
 * Opens a store listing when a view on PlusActivity is clicked. Kind 0 opens the first listing and
 * any other kind opens the second.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanoro.application.activity.PlusActivity;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final PlusActivity activity;


    /**
     * The arguments come in the order activity, then kind, which is the reverse of the field
     * order.
     */
    public StoreLinkClickListener(PlusActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PlusActivity plusActivity = this.activity;
                // FLAG_ACTIVITY_NEW_TASK is added to the VIEW intent so the listing opens in its
                // own task.
                plusActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvsound")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                PlusActivity plusActivity2 = this.activity;
                plusActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.plus")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
