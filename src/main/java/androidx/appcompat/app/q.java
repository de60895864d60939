package androidx.appcompat.app;

import android.util.Log;

/**
 * Log lines of the mediation library: i info, k warning, e error.
 */
public final class q {
    private static final String TAG = "Mediation";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void k(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
