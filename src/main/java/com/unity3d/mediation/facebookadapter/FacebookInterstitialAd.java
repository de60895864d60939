/*
 * Wraps an Audience Network InterstitialAd as an interstitial adapter. loadAd attaches a
 * FacebookInterstitialLoadListener, which reports the load result to the load callback. showAd
 * attaches a FacebookInterstitialShowListener and then shows the ad. If Audience Network is not
 * initialized for the stored context, loadAd first starts initialization with an
 * InterstitialInitListener and a mediation service string, then requests the ad in the same call.
 * The placement id, bid payload and context are fixed at construction.
 */
package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.appcompat.app.q;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.unity3d.mediation.facebookadapter.facebook.InterstitialInitListener;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;

/** Adapter for the Facebook interstitial ad. */
public final class FacebookInterstitialAd implements InterstitialAdapter {
  public final InterstitialAd interstitialAd;
  public final Context context;
  /**
   * Server-side bid; a null or empty value makes loadAd request the ad without a bid.
   */
  public final String bidPayload;
  public final String placementId;

  public FacebookInterstitialAd(
      InterstitialAd interstitialAd,
      final Context context,
      String bidPayload,
      String placementId) {
    this.interstitialAd = interstitialAd;
    this.context = context;
    this.bidPayload = bidPayload;
    this.placementId = placementId;
  }

  @Override
  public String getAdUnitId() {
    return placementId;
  }

  /**
   * The callback must be an InterstitialLoadCallback, or the cast throws ClassCastException.
   */
  @Override
  public void loadAd(AdCallback callback) {
    FacebookInterstitialLoadListener listener =
        new FacebookInterstitialLoadListener((InterstitialLoadCallback) callback);
    InterstitialAd.InterstitialAdLoadConfigBuilder builder =
        interstitialAd.buildLoadAdConfig().withAdListener(listener);
    // Initialization starts only when the SDK reports it is not initialized, and the load below
    // runs either way without waiting for it.
    if (!AudienceNetworkAds.isInitialized(context)) {
      final InterstitialInitListener initListener =
          new InterstitialInitListener(
              interstitialAd, builder.build(), (InterstitialLoadCallback) callback);
      // A mediation SDK version of 2.1 gives the string UNITY_2.1:0.5.0.
      String mediationServiceString =
          String.format("UNITY_%s:%s", MediationAdaptersManager.mediationSdkVersion, "0.5.0");
      q.i("Facebook Adapter passed mediation service string: " + mediationServiceString);
      AudienceNetworkAds.buildInitSettings(context)
          .withInitListener(initListener)
          .withMediationService(mediationServiceString)
          .initialize();
    }
    if (bidPayload != null && !bidPayload.isEmpty()) {
      interstitialAd.loadAd(builder.withBid(bidPayload).build());
    } else {
      interstitialAd.loadAd(builder.build());
    }
  }

  /**
   * The callback must be an InterstitialShowCallback, or the cast throws ClassCastException.
   */
  @Override
  public void showAd(Context activityParam, AdShowCallback callback) {
    FacebookInterstitialShowListener listener =
        new FacebookInterstitialShowListener((InterstitialShowCallback) callback);
    interstitialAd.buildLoadAdConfig().withAdListener(listener).build();
    interstitialAd.show();
  }
}
