package com.unity3d.mediation.mediationadapter.ad.banner;

/** Creates an adapter's banner ads. */
public interface BannerAdFactory {
}
