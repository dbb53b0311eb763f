package s8;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's two-argument function type under its R8 name; maps the served invoke onto h(...). */
public interface p_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
