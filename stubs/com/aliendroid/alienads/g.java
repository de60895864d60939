// Stand-in for the ad helper library (com.aliendroid.alienads): banners placed into a layout, one
// method per primary network.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Each method in this stub only logs its arguments through AdLog.call and places no banner, unlike
 * the library, which loads one into the layout.
 */
public class g {
    public static void a(Activity activity, RelativeLayout layout, String network, String id, String backupId) {
        AdLog.call("g.a", id, activity, layout, network, id, backupId);
    }

    public static void b(Activity activity, RelativeLayout layout, String network, String id, String backupId) {
        AdLog.call("g.b", id, activity, layout, network, id, backupId);
    }

    public static void c(Activity activity, RelativeLayout layout, String network, String id, String backupId) {
        AdLog.call("g.c", id, activity, layout, network, id, backupId);
    }

    public static void d(Activity activity, RelativeLayout layout, String network, String id, String backupId) {
        AdLog.call("g.d", id, activity, layout, network, id, backupId);
    }

    public static void f(Activity activity, RelativeLayout layout, String network, String id, String backupId) {
        AdLog.call("g.f", id, activity, layout, network, id, backupId);
    }

    public static void e(Activity activity, RelativeLayout layout, String network, String id) {
        AdLog.call("g.e", id, activity, layout, network, id);
    }
}
