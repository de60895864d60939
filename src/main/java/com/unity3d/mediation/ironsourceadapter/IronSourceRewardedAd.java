/*
 * Follows the same flow as the interstitial adapter, for ironSource demand-only rewarded video.
 * loadAd accepts only an Activity context. It either loads straight away through the rewarded
 * loader when the shared IronSourceInitializer is initialized, or defers the load to an
 * IronSourceRewardedLoadListener until initialization completes. showAd re-registers the loader's
 * static listener, checks availability, stores the show callback in the loader's static map and
 * then shows.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.assetpacks.a1;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.RewardedAdLoader;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSourceRewardedAd implements RewardedAdapter {
    public final a1 adapter;
    public final Context context;
    /**
     * Must be an IronSourceRewardedAdLoader, because both ad methods and the rewarded load
     * listener cast it to that class.
     */
    public final RewardedAdLoader manager;
    public final String instanceId;
    public final IronSourceAdConfig adConfig;

    public IronSourceRewardedAd(a1 adapter, Context context, RewardedAdLoader manager, String instanceId, IronSourceAdConfig adConfig) {
        this.adapter = adapter;
        this.context = context;
        this.manager = manager;
        this.instanceId = instanceId;
        this.adConfig = adConfig;
    }

    @Override
    public String getAdUnitId() {
        return adConfig.adUnitId;
    }

    @Override
    public void loadAd(AdCallback adCallback) {
        // Casting fails with ClassCastException for any callback that is not a
        // RewardedLoadCallback.
        RewardedLoadCallback callback = (RewardedLoadCallback) adCallback;
        if (context instanceof Activity) {
            // A null adapter throws NullPointerException here, so neither load path runs.
            Objects.requireNonNull(adapter);
            IronSourceInitializer initializer = IronSourceInitializer.instance;
            if (initializer.initialized) {
                ((IronSourceRewardedAdLoader) manager).load((Activity) context, callback, instanceId);
            } else {
                Objects.requireNonNull(adapter);
                // The listener keeps this ad so its deferred load can reuse the original Activity
                // context, manager and instance id.
                initializer.initialize(this.context.getApplicationContext(),
                    this.adConfig,
                    new IronSourceRewardedLoadListener(this, callback));
            }
        } else {
            // Non-Activity contexts end here with ADAPTER_PARAM_FAILURE and no initialization.
            callback.onLoadFailed(LoadError.ADAPTER_PARAM_FAILURE,
                "IronSource requires an activity context for its ad load operation");
        }
    }

    @Override
    public void showAd(Context context, AdShowCallback showCallback) {
        RewardedShowCallback callback = (RewardedShowCallback) showCallback;
        IronSourceRewardedAdLoader rewardedLoader = (IronSourceRewardedAdLoader) manager;
        Objects.requireNonNull(rewardedLoader);
        IronSource.setISDemandOnlyRewardedVideoListener(IronSourceRewardedAdLoader.listener);
        // The availability check and the stored callback use the manager's instanceId rather than
        // this.instanceId.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(rewardedLoader.instanceId)) {
            // The shared listener looks up the show callback by instance id
            ((ConcurrentHashMap) IronSourceRewardedAdLoader.showCallbacks).put(rewardedLoader.instanceId, callback);
            IronSource.showISDemandOnlyRewardedVideo(rewardedLoader.instanceId);
        } else {
            // Nothing is stored or shown when the video is not available.
            callback.onShowFailed(ShowError.AD_NOT_LOADED, "Ad is not available");
        }
    }
}
