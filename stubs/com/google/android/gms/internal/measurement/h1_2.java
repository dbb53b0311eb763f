package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Stand-in for the measurement event-listener registry under its R8 name: a log tag, e (listener, proxy) pairs, h bound service or null, e(task) runs on its executor. */
public final class h1_2 {
    public final String a;
    public final ArrayList e = new ArrayList();
    public Service h;
    private final Executor executor;

    public h1_2(String logTag, Executor executor) {
        this.a = logTag;
        this.executor = executor;
    }

    public void e(Runnable task) {
        executor.execute(task);
    }

    /** The bound measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(f1_2 proxy) throws RemoteException;
    }
}
