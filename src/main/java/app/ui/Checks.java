package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality and late-init checks, in the form the code calls them. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
