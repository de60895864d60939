// Stand-in for Play Core's in-app review: the review-info request run over the service binding.
// No Play Store answers here, so it fails.
package com.google.android.play.core.review;

import com.google.android.play.core.assetpacks.a;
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
        g.c.e("requestInAppReview (%s) has no Play Store to answer", service.b);
        result.a.f(new a());
    }
}
