package com.bumptech.glide.load.data.mediastore;

/**
 * Null checks and string joins used by the mediation library.
 */
public final class a {
    // a parameter that must not be null
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    // a value (named by the expression that produced it) that must not be null
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static String k(String first, Object second) {
        return first + second;
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
