package com.google.android.gms.internal.measurement;

/** Stand-in for a flag-registry check under its R8 name: this stand-in has no registry to prepare. */
public final class pa {
    private pa() {}

    public static void a() {}
}
