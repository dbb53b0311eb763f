package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf's internal constants under their R8 name: a is UTF-8. */
public final class y5_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private y5_2() {}
}
