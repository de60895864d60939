/*
 * Receives one rewarded load's outcome: onLoaded on success, or onLoadFailed with an error kind
 * and message.
 */
package com.unity3d.mediation.mediationadapter.ad.rewarded;

import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.errors.LoadError;

public interface RewardedLoadCallback extends AdCallback {
    void onLoaded();

    void onLoadFailed(LoadError loadError, String message);
}
