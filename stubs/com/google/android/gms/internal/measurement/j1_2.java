package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/** Stand-in for a registry task under its R8 name; kind 2, the only kind here, registers the proxy with the registry's service. */
public final class j1_2 implements Runnable {
    private final h1_2 registry;
    private final f1_2 proxy;

    public j1_2(h1_2 registry, f1_2 proxy, int kind) {
        this.registry = registry;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        try {
            registry.h.registerOnMeasurementEventListener(proxy);
        } catch (RemoteException e) {
            Log.w(registry.a, "Failed to register event listener.", e);
        }
    }
}
