/*
 * Robolectric tests of MainActivity start-up: folder creation, the status redirect, the update
 * snackbar, the review flow, which ad and consent calls follow the configured networks, and the
 * exit panel. Most checks match captured log lines by prefix through assertLogged, which
 * ListsAndSkinsTest also uses. reset puts the shared statics back after each test, so every test
 * starts with both networks set to ADMOB, status "0", a_5 null and playStore(false).
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.h;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.singkatnya.skinspreendmcformcpe.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The listing that Rate opens and that Share appends to the shareit text.
     */
    static final String LISTING = "https://play.google.com/store/apps/details?id=com.singkatnya.skinspreendmcformcpe";

    @After
    public void reset() {
        // These statics outlive a single test, so each one is set back after every test whether or
        // not that test changed it.
        h.primaryNetwork = "ADMOB";
        h.secondaryNetwork = "ADMOB";
        h.appStatus = "0";
        com.google.android.play.core.appupdate.d.a_5 = null;
        com.google.android.play.core.review.g.playStore(false);
    }

    /**
     * Drains the main looper after setup so that work posted during start-up has run before any
     * assertion.
     */
    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * null when none matches, which tests use to assert absence.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Each entry is formatted as tag, colon and message, the form the prefixes passed to
     * assertLogged are written in.
     */
    static List<String> logs() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.tag + ": " + item.msg);
        }
        return lines;
    }

    /**
     * Passes on the first line that starts with the given prefix; otherwise it fails and lists
     * every captured line.
     */
    static void assertLogged(String line) {
        for (String logged : logs()) {
            if (logged.startsWith(line)) {
                return;
            }
        }
        fail(line + " not in " + logs());
    }

    @Test
    public void startCreatesTheFolders() {
        start();
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        assertEquals(new File(documents, "games/com.mojang/minecraftpe"), MainActivity.minecraftDir);
        assertEquals(new File(documents, "Premium Skins"), MainActivity.appDir);
        assertTrue(MainActivity.minecraftDir.isDirectory() && MainActivity.appDir.isDirectory());
    }

    @Test
    public void statusOneOpensTheLinkAndFinishes() {
        h.appStatus = "1";
        h.redirectUrl = "https://skins.example/new-app";
        MainActivity main = start();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(h.redirectUrl), opened.getData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void downloadedUpdateShowsTheRestartSnackbar() {
        MainActivity main = start();
        View root = main.getWindow().getDecorView();
        assertNull(find(root, "An update has just been downloaded."));
        main.appUpdateManager.downloaded();
        // The looper is drained before searching, as in start().
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(root, "An update has just been downloaded.").isShown());
        find(root, "RESTART").performClick();
        assertLogged("AppUpdateManager: completeUpdate(");
        // the update-info handler shows it too when the update was downloaded before the start
        main.appUpdateManager.downloaded();
        MainActivity next = start();
        assertTrue(find(next.getWindow().getDecorView(), "An update has just been downloaded.").isShown());
    }

    @Test
    public void destroyedScreenIsNoLongerToldOfTheUpdate() {
        // destroy() runs the lifecycle to its end, so a later downloaded() must not put the
        // snackbar into the destroyed window.
        MainActivity gone = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        gone.appUpdateManager.downloaded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(gone.getWindow().getDecorView(), "An update has just been downloaded."));
    }

    @Test
    public void failedReviewRequestIsOnlyLogged() {
        MainActivity main = start();
        // Without playStore(true) the review request fails during start-up; the failure must only
        // be logged and must start no activity.
        assertLogged("MainActivity: review request failed");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void reviewFlowRunsWithThePlayStore() {
        com.google.android.play.core.review.g.playStore(true);
        // The flow must launch the dialog wrapper activity with a PendingIntent and window flags;
        // creating that activity from the same intent and draining the looper should produce the
        // completion line.
        Intent flow = shadowOf(start()).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertTrue(flow.getParcelableExtra("confirmation_intent") instanceof PendingIntent);
        assertTrue(flow.hasExtra("window_flags"));
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertLogged("MainActivity: review flow complete, successful: true");
    }

    /**
     * Clearing the logs before start means a prefix can only match calls from this run.
     */
    static void assertAds(String p, String q, String... calls) {
        ShadowLog.clear();
        h.primaryNetwork = p;
        h.secondaryNetwork = q;
        start();
        for (String call : calls) {
            assertLogged(call);
        }
    }

    @Test
    public void adCallsFollowTheNetworks() {
        // Calls are matched as prefixes, so arguments after the opening parenthesis are not
        // checked.
        assertAds("ADMOB", "UNITY", "UMP: requestConsentInfoUpdate(", "MobileAds: initialize(", "UnityMediation: initialize(",
                "alienads: e0.b(", "alienads: u.a(");
        assertAds("IRON", "FACEBOOK", "IronSource: setConsent(true)", "IronSource: init(",
                "alienads: f0.", "alienads: g.d(", "alienads: u.f(");
        assertAds("STARTAPP", "APPLOVIN-M", "StartApp: setUserConsent(", "StartApp: init(", "AppLovinSdk: setMediationProvider(max)",
                "AppLovinSdk: initializeSdk(g)", "alienads: g.e(", "alienads: u.g(");
        assertAds("APPLOVIN-D-NB", "IRON", "alienads: s.a(", "alienads: u.b(");
        // toString() joins every captured line, so no g. call may appear anywhere in this run.
        assertFalse(logs().toString().contains("alienads: g."));
        // With NONE as primary, no line from an ad or consent tag may appear, even with IRON as
        // secondary.
        assertAds("NONE", "IRON");
        for (String line : logs()) {
            assertFalse(line, line.matches("(alienads|UMP|MobileAds|IronSource|StartApp|AppLovinSdk|Unity\\w+|AudienceNetworkAds): .*"));
        }
    }

    @Test
    public void exitPanelOpensClosesRatesSharesAndExits() {
        MainActivity main = start();
        View panel = main.findViewById(R.id.layExit);
        // Each back press reopens the panel, since Close and Rate both hide it.
        main.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        find(panel, "Close").performClick();
        assertEquals(View.GONE, panel.getVisibility());
        main.onBackPressed();
        find(panel, "Rate").performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Uri.parse(LISTING), shadowOf(main).getNextStartedActivity().getData());
        main.onBackPressed();
        find(panel, "Share").performClick();
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals("text/plain", shared.getType());
        assertEquals(main.getString(R.string.shareit) + " " + LISTING, shared.getStringExtra(Intent.EXTRA_TEXT));
        // Allowing every permission keeps the rest of the run working, while checkExit turns
        // System.exit into a SecurityException. This lets the Exit press be checked without ending
        // the JVM, and the finally block removes the manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            find(panel, "Exit").performClick();
            fail("the process was not ended");
        } catch (IllegalStateException | SecurityException expected) {
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
