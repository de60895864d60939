// Stand-in for Play Core's in-app review service, as on a phone without the Play Store: a (the
// service binding) stays null.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.f;
import com.google.android.play.core.tasks.k;

public final class g {
    public static final f c = new f("ReviewService");
    public Binding a;
    public final String b;

    public g(Context context) {
        b = context.getPackageName();
    }

    /** The binding to the Play Store's review service. */
    public interface Binding {
        void b(e request, k source);
    }
}
