/*
 * Forwards Audience Network interstitial load events to an InterstitialLoadCallback: onAdLoaded
 * becomes onLoaded, and onError becomes onLoadFailed. Display, dismissal, click and impression
 * events are ignored here and left to FacebookInterstitialShowListener.
 */
package com.unity3d.mediation.facebookadapter;

import androidx.constraintlayout.widget.h;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;

/** A listener that handles the Facebook callback and returns it to the adapter. */
public final class FacebookInterstitialLoadListener implements InterstitialAdListener {
  public final InterstitialLoadCallback listener;

  public FacebookInterstitialLoadListener(final InterstitialLoadCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {}

  @Override
  public void onInterstitialDismissed(Ad ad) {}

  /**
   * The error type and the reason passed on are both derived from the same AdError.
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
}
