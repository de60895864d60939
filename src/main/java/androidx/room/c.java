/*
 * Passes the result of an Audience Network start on to the adapter callback it was built with. A
 * successful start reports load success, and a failed one reports ADAPTER_INITIALIZATION_FAILURE.
 */
package androidx.room;

import com.facebook.ads.AudienceNetworkAds;
import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;

/**
 * Audience Network init listener that reports the result to an adapter's load callback.
 */
public final class c implements AudienceNetworkAds.InitListener {
    public final AdLoadCallback callback;

    public c(AdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            callback.onLoadSuccess();
        } else {
            // The SDK's own message from the init result becomes the error text the callback
            // receives.
            callback.onLoadError(InitializationError.ADAPTER_INITIALIZATION_FAILURE, result.getMessage());
        }
    }
}
