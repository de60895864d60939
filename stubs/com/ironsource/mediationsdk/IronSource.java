// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Init fails with an empty app key, else succeeds. Demand-only loads fill once initialized unless
 * the instance id is empty; showing a loaded instance reports opened (rewarded) and closed.
 */
public final class IronSource {
    public enum AD_UNIT { OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER }

    static String appKey;
    private static final Set<String> interstitials = ConcurrentHashMap.newKeySet();
    private static final Set<String> rewardedVideos = ConcurrentHashMap.newKeySet();
    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedVideoListener;

    public static void setConsent(boolean consent) {
        Log.i("IronSource", "setConsent(" + consent + ")");
    }

    public static void setMetaData(String key, String value) {
        Log.i("IronSource", "setMetaData(" + key + ", " + value + ")");
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        Log.i("IronSource", "init(" + appKey + ", " + Arrays.toString(adUnits) + ")");
        initISDemandOnly(activity, appKey, null, adUnits);
    }

    public static void initISDemandOnly(Context context, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        boolean ok = appKey != null && !appKey.isEmpty();
        if (ok) {
            IronSource.appKey = appKey;
        }
        if (listener != null && ok) {
            listener.onInitializationComplete();
        } else if (listener != null) {
            listener.onInitializationFailed(new IronSourceError("Init failed: empty app key"));
        }
    }

    private static IronSourceError loadError(String instanceId) {
        if (appKey == null) {
            return new IronSourceError("Load failed: not initialized");
        }
        return instanceId == null || instanceId.isEmpty() ? new IronSourceError("Load failed: empty instance id") : null;
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Reports the load result to the listener before this call returns, without making any ad
     * request, whereas the real SDK loads over the network and calls back later. A listener must
     * be set first, or this throws NullPointerException.
     */
    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
        IronSourceError error = loadError(instanceId);
        if (error == null) {
            interstitials.add(instanceId);
            interstitialListener.onInterstitialAdReady(instanceId);
        } else {
            interstitialListener.onInterstitialAdLoadFailed(instanceId, error);
        }
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return interstitials.contains(instanceId);
    }

    /**
     * An instance that is not loaded is silently ignored here, while ironSource reports a show
     * failure to the listener.
     */
    public static void showISDemandOnlyInterstitial(String instanceId) {
        if (interstitials.remove(instanceId)) {
            interstitialListener.onInterstitialAdOpened(instanceId);
            interstitialListener.onInterstitialAdClosed(instanceId);
        }
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        IronSourceError error = loadError(instanceId);
        if (error == null) {
            rewardedVideos.add(instanceId);
            rewardedVideoListener.onRewardedVideoAdLoadSuccess(instanceId);
        } else {
            rewardedVideoListener.onRewardedVideoAdLoadFailed(instanceId, error);
        }
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return rewardedVideos.contains(instanceId);
    }

    /**
     * As with interstitials, an instance that is not loaded gives no callback here. A loaded one
     * always earns its reward at once.
     */
    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        if (rewardedVideos.remove(instanceId)) {
            rewardedVideoListener.onRewardedVideoAdOpened(instanceId);
            rewardedVideoListener.onRewardedVideoAdRewarded(instanceId);
            rewardedVideoListener.onRewardedVideoAdClosed(instanceId);
        }
    }
}
