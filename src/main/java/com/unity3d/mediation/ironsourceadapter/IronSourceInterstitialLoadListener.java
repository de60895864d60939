/*
 * Resumes an interstitial load that waited for ironSource initialization. Success runs the load
 * with the ad's loader, context and instance id, and failure reports INITIALIZATION_ERROR through
 * the same load callback.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;

import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

public final class IronSourceInterstitialLoadListener implements AdLoadCallback {
    public final IronSourceInterstitialAd interstitialAd;
    public final InterstitialLoadCallback callback;

    public IronSourceInterstitialLoadListener(IronSourceInterstitialAd interstitialAd, InterstitialLoadCallback callback) {
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    /**
     * The Activity cast holds because IronSourceInterstitialAd creates this listener only after
     * its context passed the Activity check.
     */
    @Override
    public void onLoadSuccess() {
        ((IronSourceInterstitialAdLoader) interstitialAd.loader).load((Activity) interstitialAd.context, callback, interstitialAd.instanceId);
    }

    @Override
    public void onLoadError(InitializationError error, String message) {
        // For example, error E with message "timeout" gives "ironSource experienced a load error:
        // E : timeout".
        callback.onLoadFailed(LoadError.INITIALIZATION_ERROR, "ironSource experienced a load error: " + error + " : " + message);
    }
}
