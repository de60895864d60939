// Stand-in for the ad helper library (com.aliendroid.alienads): AppLovin start-up together with the
// secondary network.
package com.aliendroid.alienads;

import android.app.Activity;

public class s {
    public static void a(Activity activity, String network, String sdkId) {
        AdLog.call("s.a", sdkId, activity, network, sdkId);
    }

    public static void b(Activity activity, String network, String sdkId) {
        AdLog.call("s.b", sdkId, activity, network, sdkId);
    }
}
