// Stand-in for the Google Mobile Ads SDK entry point: initialisation completes at once; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize(" + context.getClass().getSimpleName() + ")");
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
