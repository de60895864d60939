// Stand-in for Play Core's in-app review: the review info the review service returns.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    /** The review flow's confirmation intent. */
    public abstract PendingIntent a();

    /** True when there is no flow to show. */
    public abstract boolean c();
}
