// Stand-in for the ad helper library (com.aliendroid.alienads): the app-open ad.
package com.aliendroid.alienads;

public class AlienOpenAds {
    public static void h(String id) {
        AdLog.call("AlienOpenAds.h", id, id);
    }
}
