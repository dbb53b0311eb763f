package com.google.android.gms.internal.measurement;

/** Stand-in for a protobuf message schema under its R8 name: a counts a message's serialized size, f writes its fields to a writer. */
public interface i7_2 {
    int a(Object message);

    void f(Object message, Object writer);
}
