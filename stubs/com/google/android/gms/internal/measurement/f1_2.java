package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the event-listener proxy under its R8 name: hands each event from the service on to the listener. */
public final class f1_2 {
    public final h6.c_2 listener;

    public f1_2(h6.c_2 listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timeMillis) {
        listener.a(origin, name, params, timeMillis);
    }
}
