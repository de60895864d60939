// Stand-in for the ad helper library (com.aliendroid.alienads): a Mobile Ads init listener.
package com.aliendroid.alienads;

public class n extends AdLog.AdsInit {
}
