/*
 * Adapter contract: initialize with a context and AdapterConfig, then load ads reporting through
 * AdLoadCallback.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import androidx.appcompat.widget.m;

public interface MediationAdapter {

    void initialize(Context context, AdapterConfig conf);

    void loadAd(Context context, AdLoadCallback callback, m adUnitParams);
}
