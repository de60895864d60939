/*
 * Performs one attempt of a retried request. run() invokes the request function with a fresh
 * RetryCallback carrying the same manager, tag, callback, firing behaviour and attempt count. That
 * callback's failure handling then asks RetryManager for the next attempt with the count raised by
 * one.
 */
package com.unity3d.mediation.retrymanager;

import kotlin.jvm.functions.Function1;

import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;

public final class RetryRunnable implements Runnable {


    public final RetryManager retryManager;
    public final Function1 request;
    public final String tag;
    public final TrackingCallback callback;
    public final int callbackFiringBehavior;
    public final int retryCount;

    public RetryRunnable(RetryManager retryManager, Function1 request, String tag, TrackingCallback callback,
                         int callbackFiringBehavior, int retryCount) {
        this.retryManager = retryManager;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        request.invoke(new RetryCallback(retryManager, request, tag, callback, callbackFiringBehavior, retryCount));
    }
}
