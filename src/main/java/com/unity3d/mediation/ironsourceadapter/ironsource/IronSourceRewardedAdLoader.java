/*
 * Routes ironSource demand-only rewarded video events to callbacks kept in two static maps keyed
 * by instance id. load stores the load callback, installs the one shared listener and asks the SDK
 * to load. The listener then removes that callback on the first success or failure, so each stored
 * load callback hears at most one result. In this class, show callbacks are read on the open and
 * reward events and removed on close, so one entry serves a whole showing.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import androidx.constraintlayout.widget.h;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads ironSource demand-only rewarded videos. One listener serves every instance and routes each
 * event to the load or show callback stored under its instance id.
 */
public final class IronSourceRewardedAdLoader implements RewardedAdLoader {
    public static final ConcurrentHashMap<String, RewardedLoadCallback> loadCallbacks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, RewardedShowCallback> showCallbacks = new ConcurrentHashMap<>();
    public static final ISDemandOnlyRewardedVideoListener listener = new ISDemandOnlyRewardedVideoListener() {
        @Override
        public void onRewardedVideoAdLoadSuccess(String instanceId) {
            // remove rather than get: a late or repeated load event for the same id finds nothing
            // and is dropped.
            RewardedLoadCallback callback = loadCallbacks.remove(instanceId);
            if (callback != null) {
                callback.onLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
            RewardedLoadCallback callback = loadCallbacks.remove(instanceId);
            if (callback != null) {
                callback.onLoadFailed(LoadError.AD_NETWORK_ERROR, error.getErrorMessage());
            }
        }

        @Override
        public void onRewardedVideoAdOpened(String instanceId) {
            // get keeps the entry, so later reward and close events of the same showing still find
            // it.
            RewardedShowCallback callback = showCallbacks.get(instanceId);
            if (callback != null) {
                callback.a();
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(String instanceId) {
            RewardedShowCallback callback = showCallbacks.get(instanceId);
            if (callback != null) {
                callback.c(new h());
            }
        }

        @Override
        public void onRewardedVideoAdClosed(String instanceId) {
            RewardedShowCallback callback = showCallbacks.remove(instanceId);
            if (callback != null) {
                callback.b();
            }
        }
    };

    public final String instanceId;

    public IronSourceRewardedAdLoader(String instanceId) {
        this.instanceId = instanceId;
    }

    public void load(Activity activity, RewardedLoadCallback callback, String instanceId) {
        // The callback is stored before the load starts so that an event arriving at once finds
        // it. A second load on the same id before the first finishes replaces the earlier
        // callback, which then hears nothing.
        loadCallbacks.put(instanceId, callback);
        IronSource.setISDemandOnlyRewardedVideoListener(listener);
        IronSource.loadISDemandOnlyRewardedVideo(activity, instanceId);
    }
}
