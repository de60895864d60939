// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

import android.content.Context;

/**
 * A load fills unless the placement id is empty; a show of the loaded ad reports displayed, impression and dismissed,
 * else error 1001. Events go to the listener of the latest built load config.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            config.listener.onAdLoaded(this);
        } else {
            config.listener.onError(this, new AdError(1002, "Empty placement id"));
        }
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        } else {
            listener.onError(this, new AdError(1001, "No ad loaded"));
        }
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;
        private String bid;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            listener = adListener;
            return new InterstitialLoadAdConfig(adListener, bid);
        }
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;
        public final String bid; // the bid to load, or null for the placement's own fill

        InterstitialLoadAdConfig(InterstitialAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }
}
