package androidx.activity.result;

/**
 * Checks an enum argument coded as an int, where 0 stands for a missing value.
 */
public final class d {
    public static void l(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
