// Stand-in for Play Core's in-app update: the update info.
package com.google.android.play.core.appupdate;

public final class a {
    /** Install status: 0 none, 11 downloaded. */
    public final int d;

    public a(int d) {
        this.d = d;
    }
}
