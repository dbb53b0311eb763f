package n4;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import e.k_2;

/** Stand-in for Material's alert dialog builder under its R8 name: the served builder, with title (i), message (h), and the parameters in l applied by c(). */
public final class b_2 extends MaterialAlertDialogBuilder {
    public final k_2 l;

    public b_2(Context context) {
        super(context);
        this.l = new k_2(context);
    }

    public void i(CharSequence title) {
        setTitle(title);
    }

    public void h(CharSequence message) {
        setMessage(message);
    }

    /** Creates the dialog with l's cancelable flag and buttons. */
    public AlertDialog c() {
        setCancelable(l.k);
        setPositiveButton(l.g, l.h);
        setNegativeButton(l.i, l.j);
        return create();
    }
}
