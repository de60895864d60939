// Stand-in for the StartApp ad class: only the splash switch.
package com.startapp.sdk.adsbase;

import android.util.Log;

public final class StartAppAd {
    public static void disableSplash() {
        Log.i("StartApp", "disableSplash()");
    }
}
