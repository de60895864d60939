// Stand-in for the ad helper library (com.aliendroid.alienads): the consent update failure listener.
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class b implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        AdLog.call("b.onConsentInfoUpdateFailure", null, error.getMessage());
    }
}
