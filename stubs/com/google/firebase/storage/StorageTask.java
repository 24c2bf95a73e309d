// Stand-in for Firebase Storage's StorageTask (com.google.firebase.storage): a transfer that runs on a
// background thread, tells its progress and can be canceled.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StorageTask<ResultT> extends Task<ResultT> {
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "local-storage");
        t.setDaemon(true);
        return t;
    });
    private static final Executor MAIN = command -> {
        android.os.Looper main = android.os.Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) command.run();
        else new android.os.Handler(main).post(command);
    };

    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>(cancellation.getToken());
    private final Task<ResultT> task = source.getTask();
    final StorageReference reference;
    private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();
    volatile boolean canceled;
    long bytesTransferred;
    long totalByteCount = -1;

    StorageTask(StorageReference reference) {
        this.reference = reference;
    }

    abstract ResultT snapshot();

    public ResultT getSnapshot() {
        return snapshot();
    }

    public boolean cancel() {
        if (isComplete()) return false;
        canceled = true;
        return true;
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        synchronized (progressListeners) {
            progressListeners.add(listener);
        }
        return this;
    }

    void progress(long transferred, long total) {
        bytesTransferred = transferred;
        totalByteCount = total;
        ResultT snap = snapshot();
        List<OnProgressListener<? super ResultT>> copy;
        synchronized (progressListeners) {
            copy = new ArrayList<>(progressListeners);
        }
        for (OnProgressListener<? super ResultT> l : copy) MAIN.execute(() -> l.onProgress(snap));
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public ResultT getResult() { return task.getResult(); }
    @Override public <X extends Throwable> ResultT getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }
    @Override public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(l); return this; }
    @Override public Task<ResultT> addOnSuccessListener(Activity a, OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public Task<ResultT> addOnSuccessListener(Executor e, OnSuccessListener<? super ResultT> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public Task<ResultT> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public Task<ResultT> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public Task<ResultT> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> l) { task.addOnCompleteListener(l); return this; }
    @Override public Task<ResultT> addOnCompleteListener(Executor e, OnCompleteListener<ResultT> l) { task.addOnCompleteListener(e, l); return this; }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<ResultT, Task<R>> c) { return task.continueWithTask(e, c); }

    private void finish(ResultT value, Exception error, boolean cancel) {
        if (cancel) cancellation.cancel();
        else if (error != null) source.trySetException(error);
        else source.trySetResult(value);
    }

    void succeed() {
        finish(snapshot(), null, false);
    }

    void fail(Exception e) {
        // A canceled task ends through the cancellation token, so the ERROR_CANCELED exception
        // built here is never set on the task, unlike Firebase, whose canceled transfers report
        // that exception.
        if (canceled) finish(null, new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled.", e), true);
        else finish(null, e, false);
    }
}
