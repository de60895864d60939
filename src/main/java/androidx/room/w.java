/*
 * Reports a failed review request by writing the exception's message as a warning line under the
 * MainActivity tag.
 */
package androidx.room;

import android.util.Log;

import com.lanvalin.alienpremiumskin.MainActivity;

/**
 * Failure listener of MainActivity's review request.
 */
public final class w implements com.google.android.play.core.tasks.b {
    public final MainActivity mainActivity;

    public w(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void a(Exception exception) {
        Log.w("MainActivity", "review request failed: " + exception.getMessage());
    }
}
