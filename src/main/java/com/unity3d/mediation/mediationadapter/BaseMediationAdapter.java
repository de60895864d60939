package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdFactory;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdFactory;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdFactory;

/**
 * Base class for an adapter's mediation implementation.
 */
public abstract class BaseMediationAdapter {
    /**
     * Returns the ad network adapter name.
     */
    public abstract String getAdapterName();

    public abstract void start();

    /**
     * @return An instance of a BannerAdFactory implementation, or null if not supported
     */
    public BannerAdFactory getBannerAdFactory() {
        // Defaults to null, so an adapter overrides only the formats it supports and callers must
        // check for null.
        return null;
    }

    /**
     * @return An instance of an InterstitialAdFactory implementation, or null if not supported
     */
    public InterstitialAdFactory getInterstitialAdFactory() {
        return null;
    }

    /**
     * @return An instance of a RewardedAdFactory implementation, or null if not supported
     */
    public RewardedAdFactory getRewardedAdFactory() {
        return null;
    }
    /**
     * @return An instance of a MediationAdapter implementation, or null if not supported
     */
    public MediationAdapter getMediationAdapter() {
        // Same null default, so a subclass may offer factories without a MediationAdapter, or the
        // reverse.
        return null;
    }

}
