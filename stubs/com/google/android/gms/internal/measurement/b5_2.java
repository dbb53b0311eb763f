package com.google.android.gms.internal.measurement;

/** Stand-in for the protobuf message base under its R8 name: a is its serialized size, as its schema counts it. */
public class b5_2 implements w6_2 {
    public int a(i7_2 schema) {
        return schema.a(this);
    }
}
