// Stand-in for Play Core's in-app review: the review-info request run over the service binding.
// It answers with review info that has a flow to show and a confirmation intent to the store page.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.tasks.k;

public final class e implements Runnable {
    private final g service;
    private final k result;

    public e(g service, k source, k result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b));
        PendingIntent confirmation = PendingIntent.getActivity(service.context, 0, store, PendingIntent.FLAG_IMMUTABLE);
        result.a.g(new ReviewInfo() {
            @Override
            public PendingIntent a() {
                return confirmation;
            }

            @Override
            public boolean c() {
                return false;
            }
        });
    }
}
