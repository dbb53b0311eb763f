package j6;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's null-check intrinsics under their R8 name: each member hands on to kotlin.jvm.internal.Intrinsics. */
public final class f_2 {
    private f_2() {}

    /** Checks a parameter: name first, value second (the served method takes them the other way round). */
    public static void q(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Checks the value of a platform call: message first, value second. */
    public static void p(String message, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, message);
    }

    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** The read-only set of the list's elements, in list order. */
    public static Set A(List list) {
        return CollectionsKt.toSet(list);
    }
}
