// Stand-in for the ad helper library (com.aliendroid.alienads): banners placed into a layout.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class e0 {
    public static void a(Activity activity, RelativeLayout layout, String network, String id) {
        AdLog.call("e0.a", id, activity, layout, network, id);
    }

    public static void b(Activity activity, RelativeLayout layout, String network, String id,
            String x, String y, String z, String a, String b) {
        AdLog.call("e0.b", id, activity, layout, network, id, x, y, z, a, b);
    }
}
