package o3;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Stand-in for Kotlin's Closeable.use helper under its R8 name: i hands on to kotlin.io.CloseableKt.closeFinally. */
public final class a_2 {
    private a_2() {}

    /** Closes the resource; a failure while closing is added to cause, when there is one, as suppressed. */
    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
