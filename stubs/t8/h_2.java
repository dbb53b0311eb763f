package t8;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's lambda base class under its R8 name: the served kotlin.jvm.internal.Lambda. */
public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
