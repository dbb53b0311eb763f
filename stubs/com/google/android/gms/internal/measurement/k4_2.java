package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for a key-value content source under its R8 name: k the resolver, l the content URI, s the columns read (key, value). */
public final class k4_2 {
    public static final String[] s = {"key", "value"};
    public final ContentResolver k;
    public final Uri l;

    public k4_2(ContentResolver resolver, Uri uri) {
        this.k = resolver;
        this.l = uri;
    }
}
