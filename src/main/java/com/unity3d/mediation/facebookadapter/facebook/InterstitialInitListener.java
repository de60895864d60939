/*
 * Reacts to the Audience Network start that an interstitial load triggered. On success it only
 * writes an info line through q. On failure it reports INITIALIZATION_ERROR to the load callback
 * and appends the SDK's message. The object keeps the ad, its load config and the callback
 * together, so the load's context travels with the asynchronous init result.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import androidx.appcompat.app.q;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * Init listener of a interstitial load that started Audience Network: the ad's own load goes on
 * either way, a failed init fails the load.
 */
public final class InterstitialInitListener implements AudienceNetworkAds.InitListener {
  public final InterstitialAd interstitialAd;
  public final InterstitialAd.InterstitialLoadAdConfig loadAdConfig;
  public final InterstitialLoadCallback callback;

  public InterstitialInitListener(
      InterstitialAd interstitialAd, InterstitialAd.InterstitialLoadAdConfig loadAdConfig, InterstitialLoadCallback callback) {
    this.interstitialAd = interstitialAd;
    this.loadAdConfig = loadAdConfig;
    this.callback = callback;
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {
    if (result.isSuccess()) {
      q.i("Audience Network initialized for an interstitial load");
    } else {
      // For example, an init message of "timeout" reaches the callback as "Audience Network failed
      // to initialize: timeout".
      callback.onLoadFailed(
          LoadError.INITIALIZATION_ERROR,
          "Audience Network failed to initialize: " + result.getMessage());
    }
  }
}
