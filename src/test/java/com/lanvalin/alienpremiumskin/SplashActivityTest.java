/*
 * Drives the splash screen under Robolectric. Two tests point the JVM's HTTP proxy at a local
 * Served instance, so the settings request is answered on this machine; they check that a good
 * answer changes the static h.primaryNetwork and h.interstitialInterval and that a 404 leaves them
 * alone. The other tests remove the active network and advance the main looper past seven seconds.
 * They then follow the storage permission path: a granted permission opens MainActivity and
 * finishes the splash, and a denied or empty result does not.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.constraintlayout.widget.h;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @After
    public void reset() {
        // These properties and the two static fields belong to the whole process, so each test's
        // changes are undone here or they would carry into the next test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        h.primaryNetwork = "ADMOB";
        h.interstitialInterval = 0;
    }

    /** Serves the settings through a proxy on this machine, as the app's server would. */
    Served settings(int status) throws Exception {
        // A status of 200 serves the body at the settings path; any other status serves it at
        // "/none". For example, settings(404) makes a request for /uploads/settings.json miss and
        // get a 404 with no body.
        Served served = new Served(status == 200 ? "/uploads/settings.json" : "/none",
                "{\"primary_ad\": \"IRON\", \"interval\": 3}".getBytes());
        // Plain-HTTP clients that honour the standard JVM proxy properties now connect to the
        // local server, whatever host the URL names.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(served.server.getAddress().getPort()));
        return served;
    }

    @Test
    public void onlineSplashWritesTheReceivedSettings() throws Exception {
        Served served = settings(200);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // until idles the main looper between polls, so work the activity posts there can run
        // before the field is read.
        assertTrue(Served.until(() -> h.primaryNetwork.equals("IRON")));
        assertEquals(3, h.interstitialInterval);
        // A request sent to a proxy carries the absolute URL, so asked records the host the app
        // named, not localhost.
        assertEquals("http://skins.example/uploads/settings.json", served.asked.get(0));
        served.server.stop(0);
    }

    @Test
    public void failedSettingsRequestKeepsTheDefaults() throws Exception {
        Served served = settings(404);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(Served.until(() -> !served.asked.isEmpty()));
        // Waiting for the request to arrive is not enough: this pause and idle give the 404 reply
        // time to be handled before the field is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ADMOB", h.primaryNetwork);
        served.server.stop(0);
    }

    SplashActivity afterSevenSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network set, the splash timeline runs without depending on connectivity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Nothing is started at six seconds, so the later assertions prove the start happens in
        // the seventh second.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    void assertOpensMain(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash must also finish itself, not just start MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedPermissionOpensMainAfterSevenSeconds() {
        // Granted before launch, so the test expects no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertOpensMain(afterSevenSeconds());
    }

    @Test
    public void permissionIsAskedAndAGrantOpensMain() {
        SplashActivity splash = afterSevenSeconds();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Request code 112 is the one the tests later pass back to onRequestPermissionsResult.
        assertEquals(112, asked.requestCode);
        assertEquals(STORAGE, asked.requestedPermissions[0]);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(112, new String[]{STORAGE}, new int[]{0});
        assertOpensMain(splash);
    }

    @Test
    public void deniedOrEmptyResultLeavesTheSplashOpen() {
        SplashActivity splash = afterSevenSeconds();
        // -1 is PERMISSION_DENIED; the next call sends empty arrays, and neither may open
        // MainActivity.
        splash.onRequestPermissionsResult(112, new String[]{STORAGE}, new int[]{-1});
        splash.onRequestPermissionsResult(112, new String[0], new int[0]);
        // the last activity started is still the permission request
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // Neither result may finish the splash.
        assertFalse(splash.isFinishing());
    }
}
