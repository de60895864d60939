// Stand-in for the Unity Ads SDK entry point: no network.
package com.unity3d.ads;

import android.content.Context;
import android.util.Log;

public final class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode) {
        Log.i("UnityAds", "initialize(" + gameId + ", " + testMode + ")" + (gameId.isEmpty() ? " failed: empty id" : ""));
    }
}
