/*
 * Holds one shared AppLovin init listener, d with tag 0, whose callback only writes an info line
 * under the MainActivity tag that names the instance.
 */
package androidx.room;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * d: AppLovin init listener MainActivity passes (primary STARTAPP).
 */
public final class g implements AppLovinSdk.SdkInitializationListener {
    public static final g d = new g(0);
    public final int tag;

    public g(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("MainActivity", "AppLovin initialized (g" + tag + ")");
    }
}
