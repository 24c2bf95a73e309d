/*
 * Lets coroutine code wait for a Task: a finished task is answered at once, while an unfinished
 * one is handed to a k_2 built from the caller's frame and a ContinuationListener. Every throwable
 * leaves through sneakyThrow unchanged.
 */
package app.task;

import androidx.activity.t_2;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import ko.k_2;

public final class TaskAwait {
    public static final Object await(Task task, kotlin.coroutines.jvm.internal.ContinuationImpl frame) {
        try {
            // On this path no listener is attached; an exception wins over cancellation, and
            // cancellation becomes a CancellationException naming the task.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            } else {
                k_2 cancellableContinuationImpl = new k_2(1, t_2.A(frame));
                cancellableContinuationImpl.r();
                // DirectExecutor runs the listener on whichever thread completes the task, with no
                // hop to another executor.
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new ContinuationListener(cancellableContinuationImpl));
                Object result = cancellableContinuationImpl.q();
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable is thrown as is; the RuntimeException return type only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
