package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.appcompat.app.q;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.unity3d.mediation.facebookadapter.facebook.RewardedInitListener;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;

/** Adapter for the Facebook rewarded ad. */
public final class FacebookRewardedAd implements RewardedAdapter {
  public final RewardedVideoAd rewardedVideoAd;
  public final String bidPayload;
  public final String placementId;
  public final Context context;

  /**
   * Rewarded adapter constructor.
   *
   * @param rewardedVideoAd A wrapped ad instance.
   * @param context An application context to be submitted to the SDK.
   * @param bidPayload A bid payload for the server-side bidding.
   */
  public FacebookRewardedAd(
      RewardedVideoAd rewardedVideoAd,
      final Context context,
      String bidPayload,
      String placementId) {
    this.rewardedVideoAd = rewardedVideoAd;
    this.context = context;
    this.bidPayload = bidPayload;
    this.placementId = placementId;
  }

  @Override
  public String getAdUnitId() {
    return placementId;
  }

  @Override
  /**
   * The method starts loading the ad, initializing Audience Network first if it is not
   * initialized yet.
   *
   * @param callback A callback that returns a result of the ad loading.
   */
  public void loadAd(AdCallback callback) {
    FacebookRewardedLoadListener listener =
        new FacebookRewardedLoadListener((RewardedLoadCallback) callback);
    // The same builder feeds both the init listener's config and the load below, so both carry the
    // load listener.
    RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder =
        rewardedVideoAd.buildLoadAdConfig().withAdListener(listener);
    // If Audience Network is not initialized, initialization starts with the built config. The
    // load below runs in both cases.
    if (!AudienceNetworkAds.isInitialized(context)) {
      final RewardedInitListener initListener =
          new RewardedInitListener(rewardedVideoAd, builder.build(), (RewardedLoadCallback) callback);
      // With mediationSdkVersion "1.2.0", this yields "UNITY_1.2.0:0.5.0".
      String mediationServiceString =
          String.format("UNITY_%s:%s", MediationAdaptersManager.mediationSdkVersion, "0.5.0");
      q.i("Facebook Adapter passed mediation service string: " + mediationServiceString);
      AudienceNetworkAds.buildInitSettings(context)
          .withInitListener(initListener)
          .withMediationService(mediationServiceString)
          .initialize();
    }
    // A non-empty bid payload loads that bid. Null or empty falls back to a plain placement load.
    if (bidPayload != null && !bidPayload.isEmpty()) {
      rewardedVideoAd.loadAd(builder.withBid(bidPayload).build());
    } else {
      rewardedVideoAd.loadAd(builder.build());
    }
  }

  @Override
  /**
   * Shows the ad and notifies the show callback.
   *
   * @param activityParam A context passed by the caller.
   * @param callback A listener that calls when the ad is actually shown to the user.
   */
  public void showAd(Context activityParam, AdShowCallback callback) {
    FacebookRewardedShowListener facebookRewardedShowListener =
        new FacebookRewardedShowListener((RewardedShowCallback) callback);
    rewardedVideoAd.buildLoadAdConfig().withAdListener(facebookRewardedShowListener).build();

    // FacebookRewardedShowListener has no display event, so the callback's a() is invoked here
    // right after show() returns. The interstitial instead reports display from its listener.
    rewardedVideoAd.show();
    ((RewardedShowCallback) callback).a();
  }
}
