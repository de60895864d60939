package androidx.room;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * c, d: AppLovin init listeners MainActivity passes (primary IRON, GOOGLE-ADS); m: failure
 * listener of the review flow.
 */
public final class b implements AppLovinSdk.SdkInitializationListener, com.google.android.play.core.tasks.b {
    public static final b c = new b(0);
    public static final b d = new b(1);
    public static final b m = new b(2);
    public final int tag;

    public b(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("MainActivity", "AppLovin initialized (b" + tag + ")");
    }

    @Override
    public void a(Exception exception) {
        Log.w("MainActivity", "review flow failed: " + exception.getMessage());
    }
}
