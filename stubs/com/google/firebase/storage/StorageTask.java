// Stand-in for Firebase Storage's StorageTask (com.google.firebase.storage): a transfer that runs on a
// background thread, tells its progress and can be canceled.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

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

    void succeed() {
        finish(snapshot(), null, false);
    }

    void fail(Exception e) {
        if (canceled) finish(null, new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled.", e), true);
        else finish(null, e, false);
    }
}
