// Stand-in for Play Core's in-app review manager.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public final class d {
    public final g a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public d(g service) {
        a = service;
    }
}
