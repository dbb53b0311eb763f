package t4;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationView;

/** Stand-in for Material's inset-scrim layout under its R8 name: a NavigationView with the insets rect (l) and the scrim drawable (k) where the code reads them. */
public class u_2 extends NavigationView {
    public Rect l;
    public Drawable k;

    public u_2(Context context) {
        super(context);
        // The scrim that the style gives, read as Material's layout reads it.
        TypedArray attributes = getContext().obtainStyledAttributes(null, R.styleable.ScrimInsetsFrameLayout,
                R.attr.navigationViewStyle, R.style.Widget_Design_ScrimInsetsFrameLayout);
        k = attributes.getDrawable(R.styleable.ScrimInsetsFrameLayout_insetForeground);
        attributes.recycle();
    }

    @Override
    public void setScrimInsetForeground(Drawable drawable) {
        super.setScrimInsetForeground(drawable);
        k = drawable;
    }
}
