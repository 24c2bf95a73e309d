// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task): a result that arrives later.
// Listeners added without an executor run on the main thread, as in the library.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<TResult> {
    static final Executor MAIN = command -> {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) command.run();
        else new Handler(main).post(command);
    };

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    protected Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> {
            Exception e = getException();
            if (e != null) listener.onFailure(e);
        });
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                if (inner == null) {
                    next.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                inner.addOnCompleteListener(Runnable::run, t -> next.copyFrom(t));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(run);
                return;
            }
        }
        run.run();
    }

    protected final boolean finish(TResult value, Exception error, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    /** Thrown by getResult() when the task failed. */
    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }

    /** Thrown by getResult() when the task was canceled. */
    public static final class CancellationException extends IllegalStateException {
        public CancellationException(String message) {
            super(message);
        }
    }
}
