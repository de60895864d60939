/*
 * Exercises the Facebook Audience Network and ironSource adapters of the mediation library. Each
 * test drives an adapter through token, load or show calls, then compares the ordered callback
 * lines collected by one Recorder, so both which callbacks fire and their order are checked. The
 * Facebook tests cover the bidder token fetch, Audience Network initialization, interstitial and
 * rewarded ads, and the error and click mapping of the show listeners. The ironSource tests first
 * reset the shared IronSourceInitializer.instance.initialized flag, then cover initialization on
 * load, load and show, and load failures.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.m;

import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.ads.mediation.ironsource.a;
import com.google.android.play.core.assetpacks.a1;
import com.unity3d.mediation.facebookadapter.FacebookBidderTokenAdapter;
import com.unity3d.mediation.facebookadapter.FacebookInterstitialAd;
import com.unity3d.mediation.facebookadapter.FacebookInterstitialShowListener;
import com.unity3d.mediation.facebookadapter.FacebookRewardedAd;
import com.unity3d.mediation.facebookadapter.FacebookRewardedShowListener;
import com.unity3d.mediation.facebookadapter.facebook.FacebookSdkManager;
import com.unity3d.mediation.ironsourceadapter.IronSourceInterstitialAd;
import com.unity3d.mediation.ironsourceadapter.IronSourceRewardedAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInitializer;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * Expected when a null context reaches initialization; two tests use it.
     */
    private static final String NO_CONTEXT = "No context to initialize with";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 creates a new test instance per test method, so each test starts with an empty
     * Recorder.
     */
    private final Recorder r = new Recorder();
    /**
     * Built but not created; it is used only as the Activity context that the ironSource loads
     * require.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void bidderTokenIsFetchedOnceInTheBackground() throws Exception {
        FacebookBidderTokenAdapter adapter = new FacebookBidderTokenAdapter();
        adapter.initialize(app, r);
        // The fetch runs off the test thread, so the token field is polled up to 200 times at 10
        // ms, about two seconds.
        for (int i = 0; i < 200 && adapter.token.get() == null; i++) {
            Thread.sleep(10);
        }
        String token = adapter.token.get();
        assertNotNull(token);
        // A second initialize must not fetch again: the token stays the same instance, and the
        // second recorded line shows the stored token was reported again.
        adapter.initialize(app, r);
        Thread.sleep(50);
        assertSame(token, adapter.token.get());
        assertEquals("token " + token, r.events.get(1));
        // a fetch that found no token is not repeated
        Recorder none = new Recorder();
        FacebookBidderTokenAdapter empty = new FacebookBidderTokenAdapter();
        empty.initialize(null, none);
        empty.initialize(app, none);
        String noToken = "noToken NO_TOKEN Facebook returned a null or empty token.";
        // Both calls give the identical noToken line, the second even though it has a real
        // context.
        none.check(noToken, noToken);
    }

    @Test
    public void bidderLoadInitializesAudienceNetwork() {
        m params = new m();
        FacebookBidderTokenAdapter adapter = new FacebookBidderTokenAdapter();
        // With a null context the first load reports initError. Both later loads with the
        // application report initSuccess, and the last keeps params as the shared
        // FacebookSdkManager config.
        adapter.loadAd(null, r, params);
        adapter.loadAd(app, r, params);
        assertTrue(AudienceNetworkAds.isInitialized(app));
        adapter.loadAd(app, r, params);
        assertSame(params, FacebookSdkManager.INSTANCE.adapterConfig);
        r.check("initError ADAPTER_INITIALIZATION_FAILURE " + NO_CONTEXT, "initSuccess", "initSuccess");
    }

    @Test
    public void facebookInterstitialLoadsItsBidAndShows() {
        final String[] loadedBid = {null};
        // This subclass captures the bid passed in the load config, so the test can check that the
        // adapter forwarded "bid-1".
        InterstitialAd ad = new InterstitialAd(app, "p1") {
            @Override
            public void loadAd(InterstitialAd.InterstitialLoadAdConfig config) {
                loadedBid[0] = config.bid;
                super.loadAd(config);
            }
        };
        FacebookInterstitialAd adapter = new FacebookInterstitialAd(ad, app, "bid-1", "p1");
        adapter.loadAd(r);
        assertTrue(AudienceNetworkAds.isInitialized(app));
        adapter.showAd(app, r);
        assertEquals("bid-1", loadedBid[0]);
        r.check("loaded", "shown", "impression", "closed");
    }

    @Test
    public void facebookInterstitialLoadFailures() {
        // An empty placement id makes Audience Network answer error 1002, which the adapter
        // reports as AD_NETWORK_ERROR with the code in the text.
        new FacebookInterstitialAd(new InterstitialAd(app, ""), app, null, "").loadAd(r);
        // the load still goes on after the failed init
        new FacebookInterstitialAd(new InterstitialAd(app, "p1"), null, "", "p1").loadAd(r);
        // The second adapter, built with a null context, reports INITIALIZATION_ERROR and then
        // still reaches "loaded".
        r.check("loadFailed AD_NETWORK_ERROR Audience Network error 1002: Empty placement id",
                "loadFailed INITIALIZATION_ERROR Audience Network failed to initialize: " + NO_CONTEXT, "loaded");
    }

    @Test
    public void facebookRewardedLoadsAndShowsWithReward() {
        FacebookRewardedAd adapter = new FacebookRewardedAd(new RewardedVideoAd(app, "p2"), app, null, "p2");
        // Showing before any load gives AD_NOT_LOADED, carrying Audience Network error 1001.
        adapter.showAd(app, r);
        adapter.loadAd(r);
        adapter.showAd(app, r);
        r.check("showFailed AD_NOT_LOADED Audience Network error 1001: No ad loaded", "shown",
                "loaded", "impression", "reward", "closed", "shown");
    }

    @Test
    public void facebookShowListenersMapErrorsAndClicks() {
        FacebookInterstitialShowListener interstitial = new FacebookInterstitialShowListener(r);
        FacebookRewardedShowListener rewarded = new FacebookRewardedShowListener(r);
        // Any Audience Network error reaching either show listener becomes AD_NETWORK_ERROR, with
        // its code and message in the text; clicks become "clicked".
        interstitial.onError(null, new AdError(2000, "server"));
        rewarded.onError(null, new AdError(2001, "internal"));
        interstitial.onAdClicked(null);
        rewarded.onAdClicked(null);
        r.check("showFailed AD_NETWORK_ERROR Audience Network error 2000: server",
                "showFailed AD_NETWORK_ERROR Audience Network error 2001: internal", "clicked", "clicked");
    }


    /**
     * Wraps the given instance id in both the loader and the ad, with a fixed "unit" name and the
     * given app key.
     */
    private static IronSourceInterstitialAd interstitial(Context context, String id, String appKey) {
        return new IronSourceInterstitialAd(new a(), context, new IronSourceInterstitialAdLoader(id), id,
                new IronSourceAdConfig("unit", appKey));
    }

    private static IronSourceRewardedAd rewarded(String id, String appKey, Activity activity) {
        return new IronSourceRewardedAd(new a1(), activity, new IronSourceRewardedAdLoader(id), id,
                new IronSourceAdConfig("unit", appKey));
    }

    @Test
    public void ironSourceInterstitialInitializesLoadsAndShows() {
        // initialized lives on a shared singleton, so it is cleared to make this load perform the
        // initialization itself.
        IronSourceInitializer.instance.initialized = false;
        IronSourceInterstitialAd ad = interstitial(activity, "i1", "key");
        ad.loadAd(r);
        assertTrue(IronSourceInitializer.instance.initialized);
        ad.showAd(activity, r);
        // The second show reports AD_NOT_LOADED, so a shown interstitial must be loaded again
        // before another show.
        ad.showAd(activity, r);
        r.check("loaded", "shown", "closed", "showFailed AD_NOT_LOADED Ad is not loaded");
        // No show callback stays in the loader's static collection after the shows finish, so none
        // leaks into later tests.
        assertTrue(IronSourceInterstitialAdLoader.showCallbacks.isEmpty());
    }

    @Test
    public void ironSourceRewardedLoadsAndShowsWithReward() {
        IronSourceInitializer.instance.initialized = false;
        IronSourceRewardedAd ad = rewarded("r1", "key", activity);
        // Show before load reports "Ad is not available", a different message from the
        // interstitial's.
        ad.showAd(activity, r);
        ad.loadAd(r);
        ad.showAd(activity, r);
        r.check("showFailed AD_NOT_LOADED Ad is not available", "loaded", "shown", "reward", "closed");
    }

    @Test
    public void ironSourceLoadFailures() {
        IronSourceInitializer.instance.initialized = false;
        // An Application context is refused before initialization with ADAPTER_PARAM_FAILURE.
        interstitial(app, "i2", "key").loadAd(r);
        // An empty app key fails initialization, and the rewarded load repeats the same failure,
        // so a failed init is attempted again on the next load.
        interstitial(activity, "i3", "").loadAd(r);
        rewarded("r2", "", activity).loadAd(r);
        // A valid key gets past initialization, and the empty instance id then fails the load with
        // AD_NETWORK_ERROR.
        interstitial(activity, "", "key").loadAd(r);
        String init = "loadFailed INITIALIZATION_ERROR ironSource experienced a load error: "
                + "ADAPTER_INITIALIZATION_FAILURE : Init failed: empty app key";
        r.check("loadFailed ADAPTER_PARAM_FAILURE IronSource requires an activity context for its ad load operation",
                init, init, "loadFailed AD_NETWORK_ERROR Load failed: empty instance id");
    }
}
