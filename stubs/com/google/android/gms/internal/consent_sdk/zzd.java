// Stand-in for the User Messaging Platform's internal entry point to the consent information: with
// no consent form to fetch, every update succeeds at once; no network.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;

public final class zzd {
    public static zzd zza(Context context) {
        return new zzd();
    }

    public ConsentInformation zzb() {
        return (activity, params, success, failure) -> {
            Log.i("UMP", "requestConsentInfoUpdate(" + activity.getClass().getSimpleName()
                    + ", underAge=" + params.isTagForUnderAgeOfConsent() + ")");
            success.onConsentInfoUpdateSuccess();
        };
    }
}
