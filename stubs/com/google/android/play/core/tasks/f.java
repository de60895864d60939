// Stand-in for Play Core's task library: ready-made tasks.
package com.google.android.play.core.tasks;

public final class f {
    /** A task already failed with the exception. */
    public static <ResultT> o<ResultT> b(Exception exception) {
        o<ResultT> task = new o<>();
        task.f(exception);
        return task;
    }
}
