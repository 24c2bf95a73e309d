// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Tasks): ready-made and combined tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    /** Completes, with the given tasks, once every one of them has finished, whether it failed or not. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> all = new ArrayList<>(Arrays.asList(tasks));
        TaskCompletionSource<List<Task<?>>> source = new TaskCompletionSource<>();
        if (all.isEmpty()) {
            source.setResult(all);
            return source.getTask();
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            addDone(t, () -> {
                if (left.decrementAndGet() == 0) source.setResult(all);
            });
        }
        return source.getTask();
    }

    private static <T> void addDone(Task<T> t, Runnable done) {
        t.addOnCompleteListener(Runnable::run, x -> done.run());
    }
}
