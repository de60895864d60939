package com.unity3d.mediation.ironsourceadapter.ironsource;

/** Loads interstitial ads for IronSourceInterstitialAd. */
public interface InterstitialAdLoader {
}
