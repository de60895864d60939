package com.unity3d.mediation.retrymanager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;
import okhttp3.Response;

/**
 * Wraps one attempt of a tracking request and asks retryManager for another attempt after a
 * failure.
 */
public final class RetryCallback implements TrackingCallback {

    public final RetryManager retryManager;
    public final Function1<TrackingCallback, Unit> request;
    public final String tag;
    public final TrackingCallback callback;
    public final int callbackFiringBehavior;
    public final int retryCount;

    public RetryCallback(RetryManager retryManager, Function1 request, String tag, TrackingCallback callback, int callbackFiringBehavior, int retryCount) {
        this.retryManager = retryManager;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.retryCount = retryCount;
    }

    @Override
    public void onFailure(Exception e) {
        // The next attempt is numbered retryCount + 1, and a null exception message becomes an
        // empty reason.
        retryManager.retry(request, tag, callback, callbackFiringBehavior, retryCount + 1, e.getMessage() == null ? "" : e.getMessage());
        // Behaviour 1 also reports failed attempts to the caller
        if (callbackFiringBehavior == 1) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onResponse(Response response) {
        if (!response.isSuccessful()) {
            // The reason is response.code(), with a part built from " - " and response.message()
            // added only when the message is non-empty.
            retryManager.retry(request, tag, callback, callbackFiringBehavior, retryCount + 1, response.code() + (response.message().isEmpty() ? "" : Intrinsics.stringPlus(" - ", response.message())));
        }
        // Otherwise the caller hears only about responses where isSuccessful() is true, and only
        // after the retry request above.
        if ((callbackFiringBehavior == 1) || response.isSuccessful()) {
            callback.onResponse(response);
        }
    }
}
