package androidx.constraintlayout.widget;

import com.facebook.ads.AdError;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * The app's settings, read by the ad calls and the start screens. SplashResponseListener
 * overwrites them with the values the settings request returns.
 */
public class h {
    // primary and secondary ad network
    public static String p = "ADMOB";
    public static String q = "ADMOB";
    // interstitial ids
    public static String r = "";
    public static String t = "";
    // banner ids
    public static String s = "";
    public static String u = "";
    // SDK ids of the primary and the secondary network
    public static String v = "";
    public static String w_2 = "";
    // extra AdMob ids
    public static String x = "";
    public static String y = "";
    public static String z = "";
    public static String A = "";
    public static String B = "";
    // app status: "1" sends users to the link D
    public static String C = "0";
    public static String D = "";
    // interstitial interval
    public static int E = 0;

    // an Audience Network error as the adapters' load error: 1001 is no fill
    public static LoadError M(AdError adError) {
        return adError.getErrorCode() == 1001 ? LoadError.NO_FILL : LoadError.AD_NETWORK_ERROR;
    }

    // an Audience Network error as a readable reason
    public static String A(AdError adError) {
        return "Audience Network error " + adError.getErrorCode() + ": " + adError.getErrorMessage();
    }
}
