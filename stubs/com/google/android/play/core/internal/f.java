// Stand-in for Play Core's internal logger.
package com.google.android.play.core.internal;

import android.util.Log;

public final class f {
    private final String tag;

    public f(String tag) {
        this.tag = tag;
    }

    public void e(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void c(String message) {
        Log.w(tag, message);
    }
}
