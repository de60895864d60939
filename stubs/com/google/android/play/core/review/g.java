// Stand-in for Play Core's in-app review service, as on a phone without the Play Store: a (the
// service binding) stays null until a test calls playStore(true); services made after that are
// bound and run each request at once.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.f;
import com.google.android.play.core.tasks.k;

public final class g {
    public static final f c = new f("ReviewService");
    private static boolean playStore;
    public Binding a;
    public final String b;
    final Context context;

    public g(Context context) {
        b = context.getPackageName();
        this.context = context;
        if (playStore) {
            a = (request, source) -> request.run();
        }
    }

    /** Test hook: whether the Play Store is present for the review services made after this call. */
    public static void playStore(boolean present) {
        playStore = present;
    }

    /** The binding to the Play Store's review service. */
    public interface Binding {
        void b(e request, k source);
    }
}
