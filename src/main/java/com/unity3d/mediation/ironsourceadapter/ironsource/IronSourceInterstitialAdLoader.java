/*
 * Loads ironSource demand-only interstitials. load stores the caller's callback in a static map
 * under the instance id, registers the single static listener, then asks ironSource to load. On
 * ready or failure the listener removes that entry, so each load reports once. Show callbacks live
 * in a second map, where opening notifies without removing and closing removes the entry.
 * Concurrent maps let the listener and load touch both maps without extra locking.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads ironSource demand-only interstitials. One listener serves every instance and routes each
 * event to the load or show callback stored under its instance id.
 */
public final class IronSourceInterstitialAdLoader implements InterstitialAdLoader {
    /**
     * A second load on the same id before the first reports replaces the earlier callback, and
     * that earlier callback then never hears back.
     */
    public static final ConcurrentHashMap<String, InterstitialLoadCallback> loadCallbacks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, InterstitialShowCallback> showCallbacks = new ConcurrentHashMap<>();
    public static final ISDemandOnlyInterstitialListener listener = new ISDemandOnlyInterstitialListener() {
        @Override
        public void onInterstitialAdReady(String instanceId) {
            // Using remove rather than get means a late or repeated event for an id that was
            // already answered finds null and is ignored.
            InterstitialLoadCallback callback = loadCallbacks.remove(instanceId);
            if (callback != null) {
                callback.onLoaded();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
            InterstitialLoadCallback callback = loadCallbacks.remove(instanceId);
            if (callback != null) {
                // Every ironSource load failure, including no fill, becomes AD_NETWORK_ERROR, with
                // the SDK's message as the text.
                callback.onLoadFailed(LoadError.AD_NETWORK_ERROR, error.getErrorMessage());
            }
        }

        @Override
        public void onInterstitialAdOpened(String instanceId) {
            // get keeps the entry so the later close event can still reach the same callback.
            InterstitialShowCallback callback = showCallbacks.get(instanceId);
            if (callback != null) {
                callback.a();
            }
        }

        @Override
        public void onInterstitialAdClosed(String instanceId) {
            // Removing on close ends the show, so a later event under this id finds no callback.
            InterstitialShowCallback callback = showCallbacks.remove(instanceId);
            if (callback != null) {
                callback.b();
            }
        }
    };

    public final String instanceId;

    public IronSourceInterstitialAdLoader(String instanceId) {
        this.instanceId = instanceId;
    }

    public void load(Activity activity, InterstitialLoadCallback callback, String instanceId) {
        // The callback is stored before the load starts, so a ready or failed event that fires at
        // once still finds it.
        loadCallbacks.put(instanceId, callback);
        // Every load sets the same static listener, so it is in place before the SDK can report on
        // this load.
        IronSource.setISDemandOnlyInterstitialListener(listener);
        IronSource.loadISDemandOnlyInterstitial(activity, instanceId);
    }
}
