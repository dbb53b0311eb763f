package f9;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the flow collector under its R8 name: o is the context it collects in. */
public final class h_2 {
    public final Context o;

    public h_2(k8.h_2... contextElements) {
        this.o = new Context(contextElements);
    }

    /** A coroutine context: b is its element under a key, or null. */
    public static final class Context {
        private final Map<k8.i_2, k8.h_2> elements = new HashMap<>();

        Context(k8.h_2[] elements) {
            for (k8.h_2 element : elements) {
                this.elements.put(element.getKey(), element);
            }
        }

        public k8.h_2 b(k8.i_2 key) {
            return elements.get(key);
        }
    }
}
