/*
 * Passes each object given to a(Object) through a cast to InstallState, and calls
 * mainActivity.showUpdateSnackbar, after a log line, only when c() returns 11.
 */
package com.lanvalin.alienpremiumskin;

import android.util.Log;

import com.google.android.play.core.install.InstallState;

public final class InstallStateListener implements com.google.android.play.core.listener.a {
    public final MainActivity mainActivity;

    public InstallStateListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void a(Object o) {
        // Install status 11: the update has been downloaded
        InstallState state = (InstallState) o;
        // Any other value does nothing. An argument that is not an InstallState fails the cast
        // above with ClassCastException.
        if (state.c() == 11) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            mainActivity.showUpdateSnackbar();
        }
    }
}
