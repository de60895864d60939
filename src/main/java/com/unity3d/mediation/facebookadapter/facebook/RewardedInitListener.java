/*
 * Reacts to the Audience Network start that a rewarded load triggered. On success it only writes
 * an info line through q. On failure it reports INITIALIZATION_ERROR to the rewarded load callback
 * and appends the SDK's message. The object keeps the rewarded ad, its load config and the
 * callback together, so the load's context travels with the asynchronous init result.
 */
package com.unity3d.mediation.facebookadapter.facebook;

import androidx.appcompat.app.q;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

/**
 * Init listener of a rewarded load that started Audience Network: the ad's own load goes on
 * either way, a failed init fails the load.
 */
public final class RewardedInitListener implements AudienceNetworkAds.InitListener {
  public final RewardedVideoAd rewardedVideoAd;
  public final RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig;
  public final RewardedLoadCallback callback;

  public RewardedInitListener(
      RewardedVideoAd rewardedVideoAd,
      RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig,
      RewardedLoadCallback callback) {
    this.rewardedVideoAd = rewardedVideoAd;
    this.loadAdConfig = loadAdConfig;
    this.callback = callback;
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {
    if (result.isSuccess()) {
      q.i("Audience Network initialized for a rewarded load");
    } else {
      // For example, an init message of "timeout" reaches the callback as "Audience Network failed
      // to initialize: timeout".
      callback.onLoadFailed(
          LoadError.INITIALIZATION_ERROR,
          "Audience Network failed to initialize: " + result.getMessage());
    }
  }
}
