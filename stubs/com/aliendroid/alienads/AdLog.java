// Stand-in for the ad helper library (com.aliendroid.alienads): builds the one log line each
// stand-in call or listener callback writes, and holds the init listeners the library's
// one-letter listener classes are.
package com.aliendroid.alienads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.unity3d.mediation.IInitializationListener;

final class AdLog {
    /** Logs "name(arg, ...)"; a call whose ad id is empty is logged as failed. id is null for calls without one. */
    static void call(String name, String id, Object... args) {
        StringBuilder line = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            line.append(i == 0 ? "" : ", ").append(arg instanceof Context || arg instanceof View ? arg.getClass().getSimpleName() : arg);
        }
        line.append(')');
        if (id != null && id.isEmpty()) {
            line.append(" failed: empty id");
        }
        Log.i("alienads", line.toString());
    }

    /** Mobile Ads init listener. */
    public static class AdsInit implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus status) {
            call(getClass().getSimpleName() + ".onInitializationComplete", null);
        }
    }

    /** Unity Mediation init listener. */
    public static class UnityInit implements IInitializationListener {
        @Override
        public void onInitializationComplete() {
            call(getClass().getSimpleName() + ".onInitializationComplete", null);
        }

        @Override
        public void onInitializationFailed(String message) {
            call(getClass().getSimpleName() + ".onInitializationFailed", null, message);
        }
    }
}
