/*
 * Rewarded counterpart of the interstitial load listener. Once ironSource initialization succeeds
 * it loads through the rewarded ad's manager with its context and instance id. On initialization
 * failure it fails the load with INITIALIZATION_ERROR.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;

import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

public final class IronSourceRewardedLoadListener implements AdLoadCallback {
    public final IronSourceRewardedAd rewardedAd;
    public final RewardedLoadCallback callback;

    public IronSourceRewardedLoadListener(IronSourceRewardedAd rewardedAd, RewardedLoadCallback callback) {
        this.rewardedAd = rewardedAd;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess() {
        ((IronSourceRewardedAdLoader) rewardedAd.manager).load((Activity) rewardedAd.context, callback, rewardedAd.instanceId);
    }

    @Override
    public void onLoadError(InitializationError error, String message) {
        callback.onLoadFailed(LoadError.INITIALIZATION_ERROR, "ironSource experienced a load error: " + error + " : " + message);
    }
}
