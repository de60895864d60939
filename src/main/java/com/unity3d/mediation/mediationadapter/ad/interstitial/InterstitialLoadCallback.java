/*
 * Receives one interstitial load's outcome: onLoaded on success, or onLoadFailed with an error
 * kind and message.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

public interface InterstitialLoadCallback extends AdCallback {
    void onLoaded();

    void onLoadFailed(LoadError loadError, String message);
}
