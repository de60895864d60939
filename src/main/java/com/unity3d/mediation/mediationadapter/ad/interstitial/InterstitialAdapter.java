/*
 * Declares one interstitial ad: its ad unit id, a load that reports to a callback, and a show on a
 * context.
 */
package com.unity3d.mediation.mediationadapter.ad.interstitial;

import android.content.Context;

import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;

/** One interstitial ad of a network. */
public interface InterstitialAdapter {
    String getAdUnitId();

    void loadAd(AdCallback callback);

    void showAd(Context context, AdShowCallback callback);
}
