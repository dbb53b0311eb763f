package com.google.android.gms.internal.measurement;

/** Stand-in for a flag holder under its R8 name; callers only null-check it. */
public final class r8_2 {
}
