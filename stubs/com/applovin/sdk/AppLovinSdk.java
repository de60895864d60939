// Stand-in for the AppLovin SDK entry point: initialisation is reported at once; no network.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static void initializeSdk(Context context) {
        Log.i("AppLovinSdk", "initializeSdk(" + context.getClass().getSimpleName() + ")");
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        Log.i("AppLovinSdk", "setMediationProvider(" + provider + ")");
    }

    /**
     * Calls the listener at once, inside this call, with an empty configuration; the AppLovin SDK
     * reports only after initialising asynchronously.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        Log.i("AppLovinSdk", "initializeSdk(" + listener.getClass().getSimpleName() + ")");
        listener.onSdkInitialized(new AppLovinSdkConfiguration() {
        });
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
