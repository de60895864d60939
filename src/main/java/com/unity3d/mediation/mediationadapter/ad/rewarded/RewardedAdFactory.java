package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** Creates an adapter's rewarded ads. */
public interface RewardedAdFactory {
}
