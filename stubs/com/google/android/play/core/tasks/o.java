// Stand-in for Play Core's task library: the task. Completes once, with a result (g) or an
// exception (f); listeners added before completion run when it completes, those added after run
// at once.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class o<ResultT> {
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private ResultT result;
    private Exception error;

    /**
     * Runs the listener on whichever thread completes the task, while Play Core's
     * addOnCompleteListener without an executor runs it on the main thread.
     */
    public o<ResultT> a(a listener) {
        return whenDone(() -> listener.b(this));
    }

    public o<ResultT> b(Executor executor, b listener) {
        return whenDone(() -> {
            if (error != null) {
                executor.execute(() -> listener.a(error));
            }
        });
    }

    public o<ResultT> c(Executor executor, c listener) {
        return whenDone(() -> {
            if (error == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public synchronized ResultT d() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return result;
    }

    public synchronized boolean e() {
        return done && error == null;
    }

    public void f(Exception exception) {
        complete(null, exception);
    }

    public void g(ResultT value) {
        complete(value, null);
    }

    private void complete(ResultT value, Exception exception) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            error = exception;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private o<ResultT> whenDone(Runnable listener) {
        synchronized (this) {
            if (!done) {
                waiting.add(listener);
                return this;
            }
        }
        listener.run();
        return this;
    }
}
