/*
 * Forwards Audience Network rewarded video load events to a RewardedLoadCallback: onAdLoaded calls
 * onLoaded, and onError calls onLoadFailed. Click, impression, completion and close events are
 * dropped.
 */
package com.unity3d.mediation.facebookadapter;

import androidx.constraintlayout.widget.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;

public final class FacebookRewardedLoadListener implements RewardedVideoAdListener {
  public final RewardedLoadCallback listener;

  public FacebookRewardedLoadListener(final RewardedLoadCallback listener) {
    this.listener = listener;
  }

  /**
   * The error type and the reason given to the callback both come from the one AdError.
   */
  @Override
  public void onError(Ad ad, AdError adError) {
    listener.onLoadFailed(h.loadError(adError), h.errorReason(adError));
  }

  @Override
  public void onAdLoaded(Ad ad) {
    listener.onLoaded();
  }

  @Override
  public void onAdClicked(Ad ad) {}

  @Override
  public void onLoggingImpression(Ad ad) {}

  @Override
  public void onRewardedVideoCompleted() {}

  @Override
  public void onRewardedVideoClosed() {}
}
