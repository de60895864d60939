// Stand-in for Play Core's task library: the source whose task a the producer completes.
package com.google.android.play.core.tasks;

public final class k {
    public final o<Object> a = new o<>();
}
