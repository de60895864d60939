// Stand-in for the StartApp SDK entry point: no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    /**
     * This only logs, while StartApp's init actually starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartApp", "init(" + appId + ", " + returnAds + ")" + (appId.isEmpty() ? " failed: empty id" : ""));
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean granted) {
        Log.i("StartApp", "setUserConsent(" + type + ", " + timestamp + ", " + granted + ")");
    }
}
