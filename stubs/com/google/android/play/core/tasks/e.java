// Stand-in for Play Core's task library: executors. a runs a listener at once on the calling thread.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class e {
    public static final Executor a = Runnable::run;
}
