package androidx.constraintlayout.widget;

import com.facebook.ads.AdError;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * The app's settings, read by the ad calls and the start screens. SplashResponseListener
 * overwrites them with the values the settings request returns.
 */
public class h {
    // primary and secondary ad network
    public static String primaryNetwork = "ADMOB";
    public static String secondaryNetwork = "ADMOB";
    // interstitial ids
    public static String interstitialId = "";
    public static String secondaryInterstitialId = "";
    // banner ids
    public static String bannerId = "";
    public static String secondaryBannerId = "";
    // SDK ids of the primary and the secondary network
    public static String sdkId = "";
    public static String secondarySdkId = "";
    // extra AdMob ids
    public static String x = "";
    public static String y = "";
    public static String z = "";
    public static String A = "";
    public static String B = "";
    // app status: "1" sends users to redirectUrl
    public static String appStatus = "0";
    public static String redirectUrl = "";
    // interstitial interval
    public static int interstitialInterval = 0;

    // an Audience Network error as the adapters' load error: 1001 is no fill
    public static LoadError loadError(AdError adError) {
        return adError.getErrorCode() == 1001 ? LoadError.NO_FILL : LoadError.AD_NETWORK_ERROR;
    }

    // an Audience Network error as a readable reason
    public static String errorReason(AdError adError) {
        return "Audience Network error " + adError.getErrorCode() + ": " + adError.getErrorMessage();
    }
}
