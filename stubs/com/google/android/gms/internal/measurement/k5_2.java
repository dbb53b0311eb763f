package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

/** Stand-in for the protobuf byte string under its R8 name: wraps protobuf's ByteString; p is its size. */
public final class k5_2 {
    public final ByteString a;

    public k5_2(ByteString bytes) {
        this.a = bytes;
    }

    public int p() {
        return a.size();
    }
}
