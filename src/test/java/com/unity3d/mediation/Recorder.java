/*
 * Collects every callback the mediation library reports as one line of text, so a test can compare
 * the full ordered sequence with check. The class implements the load, show, token and tracking
 * callback interfaces together, so one instance can be handed to any adapter or retry call. Each
 * callback formats its arguments into a short line and passes it to add.
 */
package com.unity3d.mediation;

import androidx.constraintlayout.widget.h;

import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.InitErrorType;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;
import com.unity3d.mediation.mediationadapter.errors.LoadError;
import com.unity3d.mediation.mediationadapter.errors.ShowError;
import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;

/** Records and prints each callback the library reports, one line each. */
public class Recorder implements InterstitialLoadCallback, RewardedLoadCallback, InterstitialShowCallback,
        RewardedShowCallback, AdLoadCallback, TokenCallback, TrackingCallback {
    /**
     * Callbacks may arrive on other threads, as in the token and retry tests, while the test
     * thread reads the size, so a copy-on-write list is used.
     */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public void check(String... expected) {
        // The whole list must match, so a missing, extra or reordered callback fails.
        assertEquals(Arrays.asList(expected), events);
    }

    public void add(String event) {
        System.out.println("callback: " + event);
        events.add(event);
    }

    public void onLoaded() { add("loaded"); }
    /**
     * Error lines put the enum's name before the message, for example "loadFailed AD_NETWORK_ERROR
     * Load failed: empty instance id".
     */
    public void onLoadFailed(LoadError error, String message) { add("loadFailed " + error + " " + message); }
    /**
     * The show, reward, click and impression callbacks have one-letter names, so each is recorded
     * under the readable word the tests expect.
     */
    public void a() { add("shown"); }
    public void b() { add("closed"); }
    public void c(h reward) { add("reward"); }
    public void e() { add("clicked"); }
    public void f() { add("impression"); }
    public void onShowFailed(ShowError error, String message) { add("showFailed " + error + " " + message); }
    public void onLoadSuccess() { add("initSuccess"); }
    public void onLoadError(InitializationError error, String message) { add("initError " + error + " " + message); }
    /**
     * This overload takes the token, so a fetched token is recorded as "token " followed by its
     * value.
     */
    public void a(String token) { add("token " + token); }
    public void b(InitErrorType type, String message) { add("noToken " + type + " " + message); }
    /**
     * Only the exception's message is kept, so an exception without a message is recorded as
     * "failure null".
     */
    public void onFailure(Exception e) { add("failure " + e.getMessage()); }
    /**
     * Only the status code is recorded, so responses with different messages but the same code
     * give the same line.
     */
    public void onResponse(Response response) { add("response " + response.code()); }
}
