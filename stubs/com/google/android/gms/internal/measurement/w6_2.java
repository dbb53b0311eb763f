package com.google.android.gms.internal.measurement;

/** Stand-in for the protobuf message type under its R8 name. */
public interface w6_2 {
}
