/*
 * Holds two shared AppLovin initialization listeners that differ only by tag, 0 for c and 1 for
 * d_3, and each callback only writes one info line under the MainActivity tag naming its instance.
 */
package androidx.room;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * AppLovin init listeners MainActivity passes: c (primary UNITY), d_3 (primary FACEBOOK).
 */
public final class a implements AppLovinSdk.SdkInitializationListener {
    public static final a c = new a(0);
    public static final a d_3 = new a(1);
    public final int tag;

    public a(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("MainActivity", "AppLovin initialized (a" + tag + ")");
    }
}
