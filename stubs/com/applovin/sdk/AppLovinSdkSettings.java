// Stand-in for the AppLovin SDK settings: only the mute flag.
package com.applovin.sdk;

import android.util.Log;

public final class AppLovinSdkSettings {
    private boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        Log.i("AppLovinSdk", "setMuted(" + muted + ")");
        this.muted = muted;
    }
}
