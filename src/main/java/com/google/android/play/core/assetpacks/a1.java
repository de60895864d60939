package com.google.android.play.core.assetpacks;

// The ironSource adapter object an IronSourceRewardedAd holds; nothing is called on it.
public class a1 {
}
