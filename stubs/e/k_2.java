package e;

import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for an alert dialog's parameters under their R8 name: a the context, g/h the positive button, i/j the negative button, k cancelable. */
public final class k_2 {
    public final Context a;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;

    public k_2(Context context) {
        this.a = context;
    }
}
