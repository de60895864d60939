// Stand-in for the Unity Mediation SDK entry point: a game id starts it, an empty one fails; no network.
package com.unity3d.mediation;

import android.util.Log;

public final class UnityMediation {
    public static void initialize(InitializationConfiguration config) {
        IInitializationListener listener = config.listener;
        if (config.gameId.isEmpty()) {
            Log.i("UnityMediation", "initialize() failed: empty id");
            listener.onInitializationFailed("empty game id");
        } else {
            Log.i("UnityMediation", "initialize(" + config.gameId + ")");
            listener.onInitializationComplete();
        }
    }
}
