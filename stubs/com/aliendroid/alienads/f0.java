// Stand-in for the ad helper library (com.aliendroid.alienads): an Audience Network init listener.
package com.aliendroid.alienads;

import com.facebook.ads.AudienceNetworkAds;

public class f0 implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        AdLog.call("f0.onInitialized", null, result.isSuccess(), result.getMessage());
    }
}
