package n9;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Stand-in for the web-view boundary-interface helper under its R8 name: a hands on to BoundaryInterfaceReflectionUtil.castToSuppLibClass. */
public final class a_2 {
    private a_2() {}

    /** A proxy of the boundary interface that sends each call to the handler; null for a null handler. */
    public static <T> T a(Class<T> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
