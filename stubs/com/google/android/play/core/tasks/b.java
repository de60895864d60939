// Stand-in for Play Core's task library: the on-failure listener.
package com.google.android.play.core.tasks;

public interface b {
    void a(Exception exception);
}
