// Stand-in for Play Core's in-app update: the module that makes the update manager once.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class j {
    private final Context context;
    private b manager;

    public j(Context context) {
        this.context = context;
    }

    public synchronized b zza() {
        if (manager == null) {
            manager = new b(context);
        }
        return manager;
    }
}
