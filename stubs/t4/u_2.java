package t4;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.navigation.NavigationView;

/** Stand-in for Material's inset-scrim layout under its R8 name: a NavigationView with the insets rect (l) and the scrim drawable (k) where the code reads them. */
public class u_2 extends NavigationView {
    public Rect l;
    public Drawable k;

    public u_2(Context context) {
        super(context);
    }
}
