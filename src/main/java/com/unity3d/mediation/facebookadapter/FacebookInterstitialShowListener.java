/*
 * Forwards Audience Network interstitial show events (display, dismissal, click, impression and
 * errors) to an InterstitialShowCallback, and ignores the load event, which
 * FacebookInterstitialLoadListener handles.
 */
package com.unity3d.mediation.facebookadapter;

import androidx.constraintlayout.widget.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

/** A listener that handles the Facebook callback and returns it to the adapter. */
public final class FacebookInterstitialShowListener implements InterstitialAdListener {
  public final InterstitialShowCallback listener;

  public FacebookInterstitialShowListener(final InterstitialShowCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    listener.a();
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    listener.b();
  }

  /**
   * Code 1001 maps to AD_NOT_LOADED and any other code to AD_NETWORK_ERROR; for example, a code of
   * 2000 gives AD_NETWORK_ERROR.
   */
  @Override
  public void onError(Ad ad, AdError adError) {
    // 1001 is the Audience Network no-fill error code
    ShowError errorType =
        adError.getErrorCode() != 1001 ? ShowError.AD_NETWORK_ERROR : ShowError.AD_NOT_LOADED;
    String reason = h.errorReason(adError);
    listener.onShowFailed(errorType, reason);
  }

  /**
   * Load completion is ignored because FacebookInterstitialAd attaches this listener only when
   * showing.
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
}
