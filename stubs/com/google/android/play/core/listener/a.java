// Stand-in for Play Core's state-update listener.
package com.google.android.play.core.listener;

public interface a {
    void a(Object state);
}
