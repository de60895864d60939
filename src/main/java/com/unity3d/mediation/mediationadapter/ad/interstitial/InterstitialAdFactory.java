package com.unity3d.mediation.mediationadapter.ad.interstitial;

/** Creates an adapter's interstitial ads. */
public interface InterstitialAdFactory {
}
