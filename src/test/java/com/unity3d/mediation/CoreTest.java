/*
 * Covers the core of the mediation library without ad networks: the AdUnit state machine and its
 * refusals, the value methods of IllegalAdStateException and AdapterSummary, what
 * AndroidDeviceInfo reads from the Robolectric device, and the tracking retry path. The retry
 * tests pair a RetryManager with request functions that answer from a fixed list of status codes,
 * count attempts in the attempts field, and record what reaches the caller in a Recorder. The
 * Config qualifiers fix a 360x640 dp portrait xxhdpi screen, which readsDeviceAndApp expects.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.security.NetworkSecurityPolicy;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

import com.unity3d.mediation.ad.AdUnit;
import com.unity3d.mediation.ad.IllegalAdStateException;
import com.unity3d.mediation.deviceinfo.AndroidDeviceInfo;
import com.unity3d.mediation.deviceinfo.DetailedDeviceInfo;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.retrymanager.RetryCallback;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryRunnable;
import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class CoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts every attempt that any request function answers in one test, whichever thread it runs
     * on.
     */
    private final AtomicInteger attempts = new AtomicInteger();
    private final Recorder r = new Recorder();

    /**
     * Returns the exception thrown by load or show; if the call is accepted, the test fails and
     * names the state the unit was in.
     */
    private static IllegalAdStateException refused(AdUnit unit, boolean load) {
        try {
            if (load) {
                unit.load();
            } else {
                unit.show();
            }
        } catch (IllegalAdStateException e) {
            return e;
        }
        fail("not refused in " + unit.getAdState());
        // fail always throws AssertionError; Java still requires a return on this path.
        return null;
    }

    @Test
    public void loadThenShowMovesThroughTheStates() {
        AdUnit unit = new AdUnit("u1");
        unit.load();
        assertSame(AdState.LOADING, unit.getAdState());
        // Setting LOADED directly is what lets show be accepted.
        unit.setAdState(AdState.LOADED);
        unit.show();
        assertSame(AdState.SHOWING, unit.getAdState());
    }

    @Test
    public void refusedCallsCarryStateAndMessage() {
        AdUnit unit = new AdUnit("u1");
        IllegalAdStateException e = refused(unit, false);
        // equals compares both the state and the message, so this checks the whole refusal.
        assertEquals(new IllegalAdStateException(AdState.UNLOADED, "Must load AdUnit before showing. "
                + "Ad with adUnitId: u1 is currently not loaded."), e);
        unit.load();
        e = refused(unit, true);
        // A load while LOADING is refused; the exception exposes the state field, and getMessage
        // matches its message field.
        assertSame(AdState.LOADING, e.state);
        assertEquals("You cannot call load on a currently loading ad. AdUnit with adUnitId: u1 is currently being loaded.",
                e.getMessage());
        assertEquals("Cannot show a loading ad unit. Ad with adUnitId: u1 is currently loading.", refused(unit, false).message);
        unit.setAdState(AdState.SHOWING);
        assertEquals("Ad with adUnitId: u1 is already showing. You cannot call show on it again.", refused(unit, false).message);
        assertEquals("You cannot call load on a currently showing ad. AdUnit with adUnitId: u1 is currently showing.",
                refused(unit, true).message);
        // Back to LOADED, a second load is refused, and the check after it shows the refusal left
        // the state unchanged.
        unit.setAdState(AdState.LOADED);
        assertEquals("AdUnit with adUnitId: u1 has already loaded.", refused(unit, true).message);
        assertSame(AdState.LOADED, unit.getAdState());
    }

    @Test
    public void exceptionAndSummaryValueMethods() {
        IllegalAdStateException e = new IllegalAdStateException(AdState.LOADED, "m");
        // toString lists both state and message.
        assertEquals("IllegalAdStateException(state=LOADED, msg=m)", e.toString());
        assertEquals(e.hashCode(), new IllegalAdStateException(AdState.LOADED, "m").hashCode());
        assertNotEquals(e, new IllegalAdStateException(AdState.LOADING, "m"));
        assertNotEquals(e, new IllegalAdStateException(AdState.LOADED, "n"));
        AdapterSummary s = new AdapterSummary(AdNetwork.FACEBOOK, "1.0", "6.0");
        AdapterSummary same = new AdapterSummary(AdNetwork.FACEBOOK, "1.0", "6.0");
        assertEquals(s, same);
        assertEquals(s.hashCode(), same.hashCode());
        assertNotEquals(s, new AdapterSummary(AdNetwork.IRONSOURCE, "1.0", "6.0"));
        assertNotEquals(s, new AdapterSummary(AdNetwork.FACEBOOK, "1.0", "7.0"));
        assertEquals("AdapterSummary(adNetwork=FACEBOOK, adapterSDKVersion=1.0, adNetworkSDKVersion=6.0)", s.toString());
    }

    @Test
    public void readsDeviceAndApp() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        // Sets the versionName the package manager reports, which appears as 2.1 in the expected
        // line.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1";
        AndroidDeviceInfo info = new AndroidDeviceInfo(app);
        DetailedDeviceInfo d = info.getDeviceInfo();
        // Screen size 360x640 comes from the Config qualifiers, and 35 and 15 are the SDK and OS
        // levels of the Robolectric runtime. The last field is the library's own SDK version.
        assertEquals("Acme X1 35 15 360x640 2 1 2.1 0.5.0", d.make + " " + d.model + " " + d.sdkVersion + " " + d.osVersion
                + " " + info.getWidthDp() + "x" + info.getHeightDp() + " " + d.screenOrientation + " " + d.deviceType
                + " " + info.getAppVersion() + " " + info.getSdkVersion());
        assertEquals(WebSettings.getDefaultUserAgent(app), d.userAgent);
        RuntimeEnvironment.setQualifiers("+land");
        // The same info object now returns 1 after the "+land" qualifier, so getOrientation reads
        // the current configuration on each call rather than storing it at construction.
        assertEquals(1, info.getOrientation());
    }

    @Test
    public void connectivityCodes() {
        AndroidDeviceInfo info = new AndroidDeviceInfo(app);
        network(ConnectivityManager.TYPE_WIFI);
        // One info object gives different codes as the active network changes: WiFi 2, mobile 1,
        // and no active network 3.
        assertEquals(2, info.getBasicDeviceInfo().connectivityType);
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(1, info.getConnectivityType());
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(null);
        assertEquals(3, info.getConnectivityType());
    }

    private void network(int type) {
        // A connected network of the given type becomes the active one.
        shadowOf((ConnectivityManager) app.getSystemService("connectivity")).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void deviceTypes() {
        shadowOf((TelephonyManager) app.getSystemService("phone")).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
        // deviceType is read as a field, so a new AndroidDeviceInfo is built after each change.
        // With phone type NONE it is 4, the large qualifier gives 2, and the television UI mode
        // gives 3.
        assertEquals(4, new AndroidDeviceInfo(app).deviceType);
        RuntimeEnvironment.setQualifiers("large");
        assertEquals(2, new AndroidDeviceInfo(app).deviceType);
        shadowOf((android.app.UiModeManager) app.getSystemService("uimode"))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertEquals(3, new AndroidDeviceInfo(app).deviceType);
    }

    @Test
    public void cleartextPolicy() {
        AndroidDeviceInfo info = new AndroidDeviceInfo(app);
        assertTrue(info.isCleartextTrafficAllowed());
        NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(false);
        try {
            assertFalse(info.isCleartextTrafficAllowed());
        } finally {
            // Restored in finally so later tests start with cleartext allowed even if the
            // assertion fails.
            NetworkSecurityPolicy.getInstance().setCleartextTrafficPermitted(true);
        }
    }

    static Response response(int code, String message) {
        // OkHttp's builder requires a request, protocol, code and message, so each is set even
        // though only the code is read.
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message(message).build();
    }

    /** Attempt n (from 0) is answered codes[n], or the last code once they run out. */
    private Function1<TrackingCallback, Unit> request(int... codes) {
        return callback -> {
            // Math.min clamps the index to the last code. For example, request(500, 500, 200)
            // answers attempts 0, 1 and 2 with 500, 500 and 200, and any fourth attempt with 200
            // again.
            callback.onResponse(response(codes[Math.min(attempts.getAndIncrement(), codes.length - 1)], "Status"));
            return Unit.INSTANCE;
        };
    }

    /** Runs the first attempt, waits for the caller to hear of `heard` responses, then for stray ones. */
    private void run(RetryManager manager, Function1<TrackingCallback, Unit> request, int behaviour, int heard)
            throws Exception {
        // The final argument is the retry count, 0 for a first attempt. Retries arrive off this
        // thread, so the loop waits up to 500 x 10 ms for the expected callbacks, then 100 ms more
        // so that any extra callback would fail the check.
        new RetryRunnable(manager, request, "t", r, behaviour, 0).run();
        for (int i = 0; i < 500 && r.events.size() < heard; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(100);
    }

    @Test
    public void failsTwiceThenSucceeds() throws Exception {
        // With behaviour 0 only the final 200 reaches the caller, after three attempts.
        run(new RetryManager(3, 5), request(500, 500, 200), 0, 1);
        r.check("response 200");
        assertEquals(3, attempts.get());
    }

    @Test
    public void managerGivesUpAfterItsRetries() throws Exception {
        // With behaviour 1 every 503 reaches the caller. The manager stops after three attempts,
        // one first attempt plus two retries for a first argument of 2.
        run(new RetryManager(2, 5), request(503), 1, 3);
        r.check("response 503", "response 503", "response 503");
        assertEquals(3, attempts.get());
    }

    @Test
    public void failuresAskForTheNextAttemptWithTheirReason() {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Overriding retry records the next retry count and the reason instead of scheduling
        // anything, so this test runs synchronously.
        RetryManager manager = new RetryManager(3, 1) {
            @Override
            public void retry(Function1<TrackingCallback, Unit> request, String tag, TrackingCallback callback,
                              int behaviour, int retryCount, String reason) {
                asked.add(retryCount + " " + reason);
            }
        };
        Recorder told = new Recorder();
        // The recorded count is the callback's retry count plus one: 2 becomes 3 and 0 becomes 1.
        // The reason is "code - message", or just the code when the message is empty, as for the
        // 404.
        new RetryCallback(manager, null, "t", r, 0, 2).onResponse(response(500, "Server Error"));
        new RetryCallback(manager, null, "t", r, 0, 0).onResponse(response(404, ""));
        // An IOException with no message gives an empty reason, recorded as "1 ".
        new RetryCallback(manager, null, "t", r, 0, 0).onFailure(new IOException());
        // With behaviour 1 the caller also hears each failure and response that is retried, so
        // told gets both lines, while r with behaviour 0 hears neither.
        new RetryCallback(manager, null, "t", told, 1, 1).onFailure(new IOException("refused"));
        new RetryCallback(manager, null, "t", told, 1, 1).onResponse(response(500, "Server Error"));
        // A 204 is not retried; it goes straight to the caller.
        new RetryCallback(manager, null, "t", r, 0, 0).onResponse(response(204, "No Content"));
        assertEquals(Arrays.asList("3 500 - Server Error", "1 404", "1 ", "2 refused", "2 500 - Server Error"), asked);
        r.check("response 204");
        told.check("failure refused", "response 500");
    }
}
