/*
 * A two-argument Kotlin function whose behaviour is chosen by kind. Kind 0 takes a Boolean and
 * posts a ViewActionRunnable for the MainActivity onto its UI thread, returning Unit. Any other
 * kind acts as a fold step over keyed elements: it looks up each element's key in the owner's o,
 * adds one to the running count on an identity match and returns Integer.MIN_VALUE on a mismatch.
 * For the key v_2.l it instead walks the emitting job's parent chain and throws the flow invariant
 * error if that walk does not end at the expected job.
 */
package app.listeners;

import b9.d1_2;
import b9.u0;
import b9.v_2;

import com.quanoro.application.activity.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FlowCheckLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public FlowCheckLambda(int kind, Object owner) {
        // Arity 2 for the Kotlin Lambda base, matching the two parameters of invoke.
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.runOnUiThread(new ViewActionRunnable(mainActivity, booleanValue));
                return kotlin.Unit.INSTANCE;
            default:
                int count = ((Number) obj).intValue();
                k8.h_2 element = (k8.h_2) obj2;
                k8.i_2 key = element.getKey();
                // Value held under the same key in the owner's o, compared against the element
                // below.
                k8.h_2 value = ((f9.h_2) this.owner).o.b(key);
                if (key == v_2.l) {
                    u0 expectedJob = (u0) value;
                    u0 emittingJob = (u0) element;
                    // Walk up the parent chain of the emitting job.
                    while (true) {
                        u0 parent = null;
                        if (emittingJob == null) {
                            break;
                        }
                        // Stops at the expected job or at the first ancestor that is not a g9.t_2,
                        // so the walk climbs only through g9.t_2 instances.
                        if (emittingJob == expectedJob || !(emittingJob instanceof g9.t_2)) {
                            break;
                        }
                        d1_2 jobSupport = (d1_2) emittingJob;
                        // Reads the parent handle through the static d1_2.l; a null handle makes
                        // the next job null, which ends the walk.
                        b9.j_2 parentHandle = (b9.j_2) d1_2.l.get(jobSupport);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        emittingJob = parent;
                    }
                    // The walk must end exactly at expectedJob; if both are null, that counts as a
                    // match.
                    if (emittingJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A present job adds one to the count and a null one adds nothing; for
                    // example, a count of 2 becomes 3 or stays 2.
                    return expectedJob != null ? count + 1 : count;
                }
                // For any other key, identity decides: a differing element yields
                // Integer.MIN_VALUE, an equal one adds one.
                return element != value ? Integer.MIN_VALUE : count + 1;
        }
    }
}
