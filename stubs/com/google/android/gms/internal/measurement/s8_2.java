package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for a flag-holder supplier under its R8 name: l supplies the one holder. */
public final class s8_2 {
    private static final r8_2 HOLDER = new r8_2();
    public static final Supplier<r8_2> l = () -> HOLDER;

    private s8_2() {}
}
