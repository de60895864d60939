// Stand-in for Play Core's in-app update manager, as on a phone without the Play Store: no update
// is pending until a test calls downloaded().
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.internal.f;
import com.google.android.play.core.tasks.o;

import java.util.ArrayList;

public final class b {
    private static final f log = new f("AppUpdateManager");
    private final ArrayList<com.google.android.play.core.listener.a> listeners = new ArrayList<>();
    private final String packageName;
    private int status;

    b(Context context) {
        packageName = context.getPackageName();
    }

    /** Completes the downloaded update: it is installed, so none is left. */
    public o<Void> a() {
        log.e("completeUpdate(%s)", packageName);
        status = 0;
        o<Void> task = new o<>();
        task.g(null);
        return task;
    }

    /** The update info, with the current install status. */
    public o<a> b() {
        o<a> task = new o<>();
        task.g(new a(status));
        return task;
    }

    /** Registers an install-state listener. */
    public void c(com.google.android.play.core.listener.a listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void d(com.google.android.play.core.listener.a listener) {
        listeners.remove(listener);
    }

    /** Test hook: an update has been downloaded (status 11); the install-state listeners hear of it. */
    public void downloaded() {
        status = 11;
        InstallState state = new InstallState(11);
        for (com.google.android.play.core.listener.a listener : new ArrayList<>(listeners)) {
            listener.a(state);
        }
    }
}
