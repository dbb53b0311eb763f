package b9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Stand-in for the job implementation under its R8 name: l reads and writes its parent handle (a j_2, or null). */
public class d1_2 implements u0 {
    public static final AtomicReferenceFieldUpdater<d1_2, Object> l =
            AtomicReferenceFieldUpdater.newUpdater(d1_2.class, Object.class, "parentHandle");

    private volatile Object parentHandle;
}
