package com.unity3d.mediation.ironsourceadapter.ironsource;

/**
 * An ironSource ad's unit id and the app key ironSource is initialized with.
 */
public final class IronSourceAdConfig {
    public final String adUnitId;
    public final String appKey;

    public IronSourceAdConfig(String adUnitId, String appKey) {
        this.adUnitId = adUnitId;
        this.appKey = appKey;
    }
}
