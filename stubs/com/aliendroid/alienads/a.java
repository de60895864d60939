// Stand-in for the ad helper library (com.aliendroid.alienads): the consent update success listener.
package com.aliendroid.alienads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public class a implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdLog.call("a.onConsentInfoUpdateSuccess", null, activity);
    }
}
