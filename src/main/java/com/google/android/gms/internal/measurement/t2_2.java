package com.google.android.gms.internal.measurement;

/**
 * Kotlin's null checks and equality, as the decompiled callers use them.
 */
public final class t2_2 {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void f(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void d(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void u(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
