/*
 * Exercises the mediation library piece by piece on Robolectric, with one Recorder passed as every
 * load, show, init and tracking callback. The adapters are created, loaded and shown, followed by
 * the bidder token, the ad unit states and device info. ShadowLog is sent to stdout so that
 * library log lines appear between the printed section headers. The last part runs a local HTTP
 * server that fails its first two hits, and the test passes only if the Recorder ends up with a
 * 200 response.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.deviceinfo.AndroidDeviceInfo;
import com.unity3d.mediation.deviceinfo.DetailedDeviceInfo;
import com.unity3d.mediation.facebookadapter.FacebookBidderTokenAdapter;
import com.unity3d.mediation.facebookadapter.FacebookInterstitialAd;
import com.unity3d.mediation.facebookadapter.FacebookRewardedAd;
import com.unity3d.mediation.ironsourceadapter.IronSourceInterstitialAd;
import com.unity3d.mediation.ironsourceadapter.IronSourceRewardedAd;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceAdConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialAdLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedAdLoader;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryRunnable;
import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Does the mediation core's part for each piece of the library; prints every callback and log line. */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The activity is built but never created; it is passed only as the Activity argument of
        // the ironSource ads and of each showAd.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Recorder r = new Recorder();
        ShadowLog.stream = System.out;

        System.out.println("-- Audience Network interstitial and rewarded");
        FacebookInterstitialAd fbInterstitial = new FacebookInterstitialAd(new InterstitialAd(app, "placement-1"), app, null, "placement-1");
        // show follows load at once, without waiting for the Recorder to hear a load result.
        fbInterstitial.loadAd(r);
        fbInterstitial.showAd(activity, r);
        FacebookRewardedAd fbRewarded = new FacebookRewardedAd(new RewardedVideoAd(app, "placement-2"), app, null, "placement-2");
        fbRewarded.loadAd(r);
        fbRewarded.showAd(activity, r);

        System.out.println("-- ironSource interstitial and rewarded");
        IronSourceInterstitialAd isInterstitial = new IronSourceInterstitialAd(new com.google.ads.mediation.ironsource.a(),
                activity, new IronSourceInterstitialAdLoader("0"), "0", new IronSourceAdConfig("interstitial-unit", "app-key"));
        isInterstitial.loadAd(r);
        isInterstitial.showAd(activity, r);
        IronSourceRewardedAd isRewarded = new IronSourceRewardedAd(new com.google.android.play.core.assetpacks.a1(),
                activity, new IronSourceRewardedAdLoader("1"), "1", new IronSourceAdConfig("rewarded-unit", "app-key"));
        isRewarded.loadAd(r);
        isRewarded.showAd(activity, r);

        System.out.println("-- bidder token");
        FacebookBidderTokenAdapter tokens = new FacebookBidderTokenAdapter();
        tokens.initialize(app, r);
        // Polls every 10 ms, at most 100 times (about one second), and stops as soon as a token is
        // set, so the second initialize normally runs with a token present.
        for (int i = 0; i < 100 && tokens.token.get() == null; i++) {
            Thread.sleep(10);
        }
        tokens.initialize(app, r);

        System.out.println("-- ad unit");
        AdUnit unit = new AdUnit("unit-1");
        unit.load();
        System.out.println("state " + unit.getAdState());
        // The state is forced to LOADED so the first show() is allowed; the second show() on the
        // same unit is caught and printed instead of failing the test.
        unit.setAdState(AdState.LOADED);
        unit.show();
        System.out.println("state " + unit.getAdState());
        try {
            unit.show();
        } catch (IllegalAdStateException e) {
            System.out.println("refused: " + e);
        }

        System.out.println("-- device info");
        AndroidDeviceInfo device = new AndroidDeviceInfo(app);
        DetailedDeviceInfo d = device.getDeviceInfo();
        System.out.println(d.make + " " + d.model + ", API " + d.sdkVersion + ", Android " + d.osVersion + ", "
                + device.getWidthDp() + "x" + device.getHeightDp() + " dp, orientation " + d.screenOrientation
                + ", connectivity " + d.connectivityType + ", device type " + d.deviceType + ", cleartext "
                + device.isCleartextTrafficAllowed() + ", app " + device.getAppVersion() + ", sdk "
                + device.getSdkVersion() + ", user agent " + d.userAgent);

        System.out.println("-- tracking request with retries");
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back through getAddress(); a
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/track", exchange -> {
            // The first two hits answer 500 and every later one answers 200; a length of -1 sends
            // no body.
            exchange.sendResponseHeaders(hits.incrementAndGet() <= 2 ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/track").build();
        // Turns one asynchronous OkHttp call into the request function the retry code takes,
        // handing transport failures and responses to whichever callback it is given.
        Function1<TrackingCallback, Unit> send = callback -> {
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The response is closed once the callback returns, so the callback must read
                    // what it needs before then.
                    try (Response closed = response) {
                        callback.onResponse(closed);
                    }
                }
            });
            return Unit.INSTANCE;
        };
        // The first attempt runs directly with count 0, on a manager allowing 3 retries in 100 ms
        // steps. If each 500 leads to a retry, hits 1 and 2 fail and hit 3 returns 200 after
        // roughly 100 and then 200 ms more.
        new RetryRunnable(new RetryManager(3, 100), send, "example", r, 0, 0).run();
        // Waits at most 1000 rounds of 10 ms, about ten seconds.
        for (int i = 0; i < 1000 && !r.events.contains("response 200"); i++) {
            Thread.sleep(10);
        }
        // stop(0) ends the server at once; the hit count is printed before the pass check, so it
        // shows even when the test fails.
        server.stop(0);
        System.out.println("server answered " + hits.get() + " requests");
        if (!r.events.contains("response 200")) {
            throw new AssertionError("no successful response");
        }
    }
}
