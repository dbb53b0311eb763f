package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core's ContextCompat under its R8 name: b hands on to ContextCompat.getSystemService. */
public final class c_2 {
    private c_2() {}

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
