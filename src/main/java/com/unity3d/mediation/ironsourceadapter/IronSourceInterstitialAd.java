/*
 * Bridges the mediation interstitial interface to ironSource demand-only interstitials. loadAd
 * requires an Activity context. If the shared IronSourceInitializer is already initialized it
 * loads through the loader at once; otherwise it starts initialization and lets an
 * IronSourceInterstitialLoadListener load once that succeeds. showAd registers the loader's static
 * listener, checks readiness, stores the show callback in the loader's static map and then shows.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.ironsourceadapter.ironsource.InterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;
import com.unity3d.mediation.mediationadapter.errors.ShowError;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSourceInterstitialAd implements InterstitialAdapter {
    public final com.google.ads.mediation.ironsource.a adapter;
    public final Context context;
    /**
     * Must be an IronSourceInterstitialAdLoader at run time, since loadAd, showAd and the load
     * listener all cast it to that class.
     */
    public final InterstitialAdLoader loader;
    public final String instanceId;
    public final IronSourceAdConfig adConfig;

    public IronSourceInterstitialAd(
        com.google.ads.mediation.ironsource.a adapter,
        Context context,
        InterstitialAdLoader loader,
        String instanceId,
        IronSourceAdConfig adConfig
    ) {
        this.adapter = adapter;
        this.context = context;
        this.loader = loader;
        this.instanceId = instanceId;
        this.adConfig = adConfig;
    }

    @Override
    public String getAdUnitId() {
        return adConfig.adUnitId;
    }

    @Override
    public void loadAd(AdCallback adCallback) {
        // Throws ClassCastException unless an InterstitialLoadCallback is passed.
        InterstitialLoadCallback callback = (InterstitialLoadCallback) adCallback;
        // Any non-Activity context fails through the callback at once, without touching the
        // initializer.
        if (this.context instanceof Activity) {
            // Throws NullPointerException if no adapter was supplied, before any load or
            // initialization starts.
            Objects.requireNonNull(adapter);
            IronSourceInitializer initializer = IronSourceInitializer.instance;
            if (initializer.initialized) {
                ((IronSourceInterstitialAdLoader) loader).load((Activity) this.context, callback, this.instanceId);
            } else {
                Objects.requireNonNull(adapter);
                // Initialization gets the application context, yet the later load casts the stored
                // context to Activity, which the check above guarantees.
                initializer.initialize(this.context.getApplicationContext(),
                    this.adConfig,
                    new IronSourceInterstitialLoadListener(this, callback));
            }
        } else {
            callback.onLoadFailed(LoadError.ADAPTER_PARAM_FAILURE,
                "IronSource requires an activity context for its ad load operation");
        }
    }

    @Override
    public void showAd(Context context, AdShowCallback showCallback) {
        InterstitialShowCallback callback = (InterstitialShowCallback) showCallback;
        IronSourceInterstitialAdLoader interstitialLoader = (IronSourceInterstitialAdLoader) loader;
        Objects.requireNonNull(interstitialLoader);
        // Set again on every show so ironSource events reach the loader's shared listener.
        IronSource.setISDemandOnlyInterstitialListener(IronSourceInterstitialAdLoader.listener);
        // Readiness, storage and the show all key on the loader's instanceId, not on this object's
        // instanceId field.
        if (IronSource.isISDemandOnlyInterstitialReady(interstitialLoader.instanceId)) {
            // The shared listener looks up the show callback by instance id
            ((ConcurrentHashMap) IronSourceInterstitialAdLoader.showCallbacks).put(interstitialLoader.instanceId, callback);
            IronSource.showISDemandOnlyInterstitial(interstitialLoader.instanceId);
        } else {
            callback.onShowFailed(ShowError.AD_NOT_LOADED, "Ad is not loaded");
        }
    }
}
