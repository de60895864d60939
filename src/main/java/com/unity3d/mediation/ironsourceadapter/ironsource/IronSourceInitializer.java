/*
 * Starts ironSource in demand-only mode for both interstitial and rewarded units, using the
 * config's app key, and turns the SDK's init result into an adapter load callback. The shared
 * instance records success in a volatile flag, while a failure leaves the flag unchanged and
 * passes the SDK's message on as ADAPTER_INITIALIZATION_FAILURE.
 */
package com.unity3d.mediation.ironsourceadapter.ironsource;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;

/**
 * Initializes ironSource in demand-only mode for the interstitial and rewarded ads.
 */
public final class IronSourceInitializer {
    public static final IronSourceInitializer instance = new IronSourceInitializer();
    /**
     * The flag is set only on completion and never cleared here. It is volatile so a write from
     * the SDK callback is visible to readers on other threads.
     */
    public volatile boolean initialized;

    public void initialize(Context context, IronSourceAdConfig config, final AdLoadCallback callback) {
        IronSource.initISDemandOnly(context, config.appKey, new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                // The flag is set before the callback fires, so code reacting to success already
                // sees it as true.
                initialized = true;
                callback.onLoadSuccess();
            }

            @Override
            public void onInitializationFailed(IronSourceError error) {
                callback.onLoadError(InitializationError.ADAPTER_INITIALIZATION_FAILURE, error.getErrorMessage());
            }
        }, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
    }
}
