// Stand-in for Play Core's in-app review: receives the end of the review flow and completes its task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.k;

public final class c extends ResultReceiver {
    private final k source;

    public c(Handler handler, k source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.g(null);
    }
}
