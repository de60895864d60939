// Stand-in for Play Core's task library: the on-complete listener.
package com.google.android.play.core.tasks;

public interface a {
    void b(o task);
}
