package com.unity3d.mediation.facebookadapter.facebook;

import android.content.Context;

import androidx.appcompat.widget.m;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

/** Starts Audience Network for the adapters, the same way the ads do. */
public final class FacebookSdkManager {
  public static final FacebookSdkManager INSTANCE = new FacebookSdkManager();

  /** The ad unit params of the latest load. */
  public volatile m adapterConfig;

  public void setAdapterConfig(m config) {
    adapterConfig = config;
  }

  /** The mediation service string Audience Network is initialised with. */
  public String getInitOptions() {
    return String.format("UNITY_%s:%s", MediationAdaptersManager.mediationSdkVersion, "0.5.0");
  }

  public void initialize(
      Context context, AudienceNetworkAds.InitListener listener, String mediationService) {
    AudienceNetworkAds.buildInitSettings(context)
        .withInitListener(listener)
        .withMediationService(mediationService)
        .initialize();
  }
}
