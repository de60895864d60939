// Stand-in for Play Core's task library: the on-success listener.
package com.google.android.play.core.tasks;

public interface c {
    void onSuccess(Object result);
}
