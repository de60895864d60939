package com.unity3d.mediation.ironsourceadapter.ironsource;

/** Loads rewarded ads for IronSourceRewardedAd. */
public interface RewardedAdLoader {
}
