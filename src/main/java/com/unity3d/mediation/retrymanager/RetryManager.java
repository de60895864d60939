/*
 * Schedules repeat attempts of a failed tracking request as RetryRunnable tasks. Each task gets
 * this manager, the request, tag, callback, firing behaviour and its own count. The delay grows
 * linearly with the count, and nothing is scheduled once the count passes maxRetries.
 */
package com.unity3d.mediation.retrymanager;

import androidx.appcompat.app.q;

import com.unity3d.mediation.tracking.TrackingHttpClient.TrackingCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs failed tracking requests again, attempt n after n times the base delay, until maxRetries
 * attempts have been retried.
 */
public class RetryManager {
    public final int maxRetries;
    public final long baseDelayMillis;
    /**
     * A single daemon thread runs the retries one after another and does not keep the JVM alive.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RetryManager");
        thread.setDaemon(true);
        return thread;
    });

    public RetryManager(int maxRetries, long baseDelayMillis) {
        this.maxRetries = maxRetries;
        this.baseDelayMillis = baseDelayMillis;
    }

    public void retry(Function1<TrackingCallback, Unit> request, String tag, TrackingCallback callback, int callbackFiringBehavior, int retryCount, String reason) {
        // With maxRetries 3 and a 100 ms base, counts 1, 2 and 3 wait 100, 200 and 300 ms, count 4
        // stops here, and count 0 runs at once.
        if (retryCount > maxRetries) {
            q.e(tag + ": giving up after " + maxRetries + " retries, last failure: " + reason);
            return;
        }
        q.i(tag + ": retry " + retryCount + " after failure: " + reason);
        scheduler.schedule(new RetryRunnable(this, request, tag, callback, callbackFiringBehavior, retryCount),
                baseDelayMillis * retryCount, TimeUnit.MILLISECONDS);
    }
}
