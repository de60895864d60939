// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

import android.content.Context;

/**
 * A load fills unless the placement id is empty; a show of the loaded ad reports impression, completed and closed,
 * else error 1001. Events go to the listener of the latest built load config.
 */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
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
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        } else {
            listener.onError(this, new AdError(1001, "No ad loaded"));
        }
    }

    public final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener adListener;
        private String bid;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            listener = adListener;
            return new RewardedVideoLoadAdConfig(adListener, bid);
        }
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;
        public final String bid; // the bid to load, or null for the placement's own fill

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }
}
