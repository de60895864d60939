/*
 * Provides two shared listener instances, g with tag 0 and p with tag 1. Each can act as an
 * AppLovin init listener and as a Play tasks completion listener, and both callbacks only write
 * info log lines.
 */
package androidx.room;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.play.core.tasks.o;

/**
 * g: AppLovin init listener MainActivity passes (primary ADMOB); p: completion listener of the
 * review flow.
 */
public final class e implements AppLovinSdk.SdkInitializationListener, com.google.android.play.core.tasks.a {
    public static final e g = new e(0);
    public static final e p = new e(1);
    public final int tag;

    public e(int tag) {
        this.tag = tag;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("MainActivity", "AppLovin initialized (e" + tag + ")");
    }

    @Override
    public void b(o task) {
        // The value of task.e() is written as the task's success flag.
        Log.i("MainActivity", "review flow complete, successful: " + task.e());
    }
}
