/*
 * Runs one of two deferred UI actions, chosen by the constructor used. The MainActivity
 * constructor sets kind 0, which may show a purchase prompt dialog whose buttons use
 * DialogClickListener. The EditText constructor sets kind 1, which shows the soft keyboard for
 * that view. For kind 1, a window insets controller is used when forced is set and one can be
 * found; otherwise InputMethodManager is used.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.quanoro.application.activity.MainActivity;
import com.quanoro.tvsound.demo.R;

import e.k_2;
import n4.b_2;
import prefs.PrefsHelper;

public final class ViewActionRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for the MainActivity dialog and 1 for the EditText keyboard.
     */
    public final int kind;
    public final KeyEvent.Callback owner;
    /**
     * For kind 0, true skips the dialog; the EditText constructor always sets it to false.
     */
    public final boolean forced;

    public ViewActionRunnable(MainActivity owner, boolean forced) {
        this.kind = 0;
        this.forced = forced;
        this.owner = owner;
    }

    public ViewActionRunnable(EditText owner) {
        this.kind = 1;
        this.owner = owner;
        this.forced = false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                boolean forced = this.forced;
                // The dialog shows only when not forced, PLUS_VERSION is false (default false) and
                // NON_PLUS_VERSION is true (default true); for example, an unforced call with
                // neither key stored shows it.
                if (!forced && !forced && !PrefsHelper.getBoolean("PLUS_VERSION", false) && PrefsHelper.getBoolean("NON_PLUS_VERSION", true)) {
                    b_2 alertDialogBuilder = new b_2(mainActivity.activity);
                    alertDialogBuilder.i(mainActivity.getString(R.string.app_online_dialog_title));
                    alertDialogBuilder.h(mainActivity.getString(R.string.app_online_dialog_msg));
                    k_2 alertParams = (k_2) alertDialogBuilder.l;
                    alertParams.k = false;
                    // The exit text is paired with a kind 0 listener, which dismisses the dialog
                    // and finishes the activity.
                    DialogClickListener dialogClickListener = new DialogClickListener(0, mainActivity);
                    alertParams.i = alertParams.a.getText(R.string.app_online_dialog_exit);
                    alertParams.j = dialogClickListener;
                    // The buy text is paired with a kind 1 listener, which opens the store listing
                    // and leaves the dialog open.
                    DialogClickListener dialogClickListener2 = new DialogClickListener(1, mainActivity);
                    alertParams.g = alertParams.a.getText(R.string.app_online_dialog_buy);
                    alertParams.h = dialogClickListener2;
                    alertDialogBuilder.c().show();
                }
                return;
            default:
                View view = (View) this.owner;
                if (this.forced) {
                    WindowInsetsControllerCompat controller;
                    // Below API 30 the controller is built from the hosting activity's window;
                    // from API 30 ViewCompat supplies it from the view.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        // Walk the context chain to find the hosting activity's window.
                        Context context = view.getContext();
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                // Unwraps ContextWrapper layers until an Activity appears; a
                                // context that is not a wrapper, or an activity with no window,
                                // leaves the controller null.
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new WindowInsetsControllerCompat(window, view);
                                    break;
                                }
                            }
                            controller = null;
                            break;
                        }
                    } else {
                        controller = ViewCompat.getWindowInsetsController(view);
                    }
                    // When a controller exists, the keyboard is requested as the IME inset type
                    // and the method returns; otherwise execution falls through.
                    if (controller != null) {
                        controller.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                // This path serves both the unforced case and the case with no controller: it asks
                // InputMethodManager to show the keyboard for the view with SHOW_IMPLICIT.
                Context context2 = view.getContext();
                ContextCompat.getSystemService(context2, InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
