/*
 * Forwards Audience Network rewarded video show events (click, impression, completion, close and
 * errors) to a RewardedShowCallback, and drops the load event.
 */
package com.unity3d.mediation.facebookadapter;

import androidx.constraintlayout.widget.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

public final class FacebookRewardedShowListener implements RewardedVideoAdListener {
  public final RewardedShowCallback listener;

  public FacebookRewardedShowListener(final RewardedShowCallback listener) {
    this.listener = listener;
  }

  /**
   * Load completion is ignored because this listener only follows an ad being shown.
   */
  @Override
  public void onAdLoaded(Ad ad) {}

  @Override
  public void onAdClicked(Ad ad) {
    listener.e();
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    listener.f();
  }

  @Override
  public void onRewardedVideoCompleted() {
    listener.c(new h());
  }

  @Override
  public void onRewardedVideoClosed() {
    listener.b();
  }

  /**
   * A code of 1001 gives AD_NOT_LOADED, and every other code, such as 1000, gives
   * AD_NETWORK_ERROR; the reason comes from the same AdError.
   */
  @Override
  public void onError(Ad ad, AdError adError) {
    // 1001 is the Audience Network no-fill error code
    ShowError errorType =
        adError.getErrorCode() != 1001 ? ShowError.AD_NETWORK_ERROR : ShowError.AD_NOT_LOADED;
    String reason = h.errorReason(adError);
    listener.onShowFailed(errorType, reason);
  }
}
