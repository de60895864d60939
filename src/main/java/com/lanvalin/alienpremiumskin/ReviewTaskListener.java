/*
 * Serves MainActivity as two Play Core callbacks. b(o) acts only when task.e() is true: it takes
 * task.d() as a ReviewInfo and, depending on reviewInfo.c(), either builds a new o given g(null)
 * or starts PlayCoreDialogWrapperActivity and takes its task from a new k. Whichever task results
 * gets the same two calls. onSuccess reads field d of an update result and calls
 * showUpdateSnackbar for one value.
 */
package com.lanvalin.alienpremiumskin;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.o;

import java.util.Objects;

public final class ReviewTaskListener implements com.google.android.play.core.tasks.a, com.google.android.play.core.tasks.c {
    public final MainActivity mainActivity;

    public ReviewTaskListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public final void b(o task) {
        // When task.e() is false, nothing at all happens.
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            com.google.android.play.core.review.d reviewManager = mainActivity.reviewManager;
            o reviewFlow;
            if (reviewInfo.c()) {
                reviewFlow = new o<>();
                reviewFlow.g(null);
            } else {
                // Launch the review dialog through Play Core's wrapper activity
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                // The extras carry reviewInfo.a(), the decor view's current system UI visibility,
                // and a review.c built from reviewManager.b and completionSource, whose field a
                // then becomes reviewFlow.
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.k completionSource = new com.google.android.play.core.tasks.k();
                intent.putExtra("result_receiver", new com.google.android.play.core.review.c(reviewManager.b, completionSource));
                mainActivity.startActivity(intent);
                reviewFlow = completionSource.a;
            }
            // Both branches assign reviewFlow. This throws NullPointerException if
            // completionSource.a was null.
            Objects.requireNonNull(reviewFlow);
            reviewFlow.b(com.google.android.play.core.tasks.e.a, androidx.room.b.m);
            reviewFlow.a(androidx.room.e.p);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // Install status 11: the update has been downloaded
        if (((com.google.android.play.core.appupdate.a) o).d == 11) {
            mainActivity.showUpdateSnackbar();
        }
    }
}
