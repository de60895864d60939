// Stand-in for the ad helper library (com.aliendroid.alienads): interstitials. a-h load one at start
// (one method per primary network), i-p show it with the interval between shows.
package com.aliendroid.alienads;

import android.app.Activity;

/**
 * Each method in this stub only logs its arguments through AdLog.call, unlike the library: nothing
 * loads or shows an interstitial, and the interval is logged but no time between shows is kept or
 * enforced.
 */
public class u {
    public static void a(Activity activity, String network, String id, String backupId,
            String x, String y, String z, String a, String b) {
        AdLog.call("u.a", id, activity, network, id, backupId, x, y, z, a, b);
    }

    public static void b(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.b", id, activity, network, id, backupId);
    }

    public static void c(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.c", id, activity, network, id, backupId);
    }

    public static void d(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.d", id, activity, network, id, backupId);
    }

    public static void e(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.e", id, activity, network, id, backupId);
    }

    public static void f(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.f", id, activity, network, id, backupId);
    }

    public static void g(Activity activity, String network, String id) {
        AdLog.call("u.g", id, activity, network, id);
    }

    public static void h(Activity activity, String network, String id, String backupId) {
        AdLog.call("u.h", id, activity, network, id, backupId);
    }

    public static void i(Activity activity, String network, String id, String backupId, int interval,
            String x, String y, String z, String a, String b) {
        AdLog.call("u.i", id, activity, network, id, backupId, interval, x, y, z, a, b);
    }

    public static void j(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.j", id, activity, network, id, backupId, interval);
    }

    public static void k(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.k", id, activity, network, id, backupId, interval);
    }

    public static void l(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.l", id, activity, network, id, backupId, interval);
    }

    public static void m(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.m", id, activity, network, id, backupId, interval);
    }

    public static void n(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.n", id, activity, network, id, backupId, interval);
    }

    public static void o(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.o", id, activity, network, id, backupId, interval);
    }

    public static void p(Activity activity, String network, String id, String backupId, int interval) {
        AdLog.call("u.p", id, activity, network, id, backupId, interval);
    }
}
