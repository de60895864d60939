package com.google.ads.mediation.ironsource;

// The ironSource adapter object an IronSourceInterstitialAd holds; nothing is called on it.
public class a {
}
