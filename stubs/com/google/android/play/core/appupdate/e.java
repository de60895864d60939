// Stand-in for Play Core's in-app update: the update component; b.zza() gives the update manager.
package com.google.android.play.core.appupdate;

public final class e {
    public final j b;

    public e(j module) {
        b = module;
    }
}
