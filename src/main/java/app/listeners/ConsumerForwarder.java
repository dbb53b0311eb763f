package app.listeners;

import com.quanoro.application.activity.BugReportActivity;

import java.util.function.Consumer;

import functions.LambdaGroup;

/**
 * Adapts the delegate to java.util.function.Consumer so that Stream.forEach can feed it.
 */
public final class ConsumerForwarder implements Consumer {
    public final s8.l_2 delegate;

    public ConsumerForwarder(LambdaGroup lambdaGroup) {
        this.delegate = lambdaGroup;
    }

    /**
     * Hands each element to the delegate unchanged.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int defaultValue = BugReportActivity.DEFAULT_VALUE;
        s8.l_2 function = this.delegate;
        j6.f_2.q("$tmp0", function);
        function.j(obj);
    }
}
