/*
 * Adapts a Kotlin one-argument function to java.util.function.Consumer so it can be passed to a
 * Java stream's forEach; each accepted item goes to the delegate, and the result is discarded.
 */
package app.listeners;

import java.util.function.Consumer;

import functions.LambdaGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerForwarder implements Consumer {
    public final Function1<Object, Object> delegate;

    public ConsumerForwarder(LambdaGroup lambdaGroup) {
        this.delegate = lambdaGroup;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Function1<Object, Object> function = this.delegate;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
