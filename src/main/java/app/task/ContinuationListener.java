/*
 * Resumes a coroutine continuation when a Task finishes, choosing among three outcomes in a fixed
 * order: an exception, then cancellation, then a normal result.
 */
package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.AppHelpers;
import ko.j_2;
import ko.k_2;

public final class ContinuationListener<TResult> implements OnCompleteListener {
    public final j_2<Object> continuation;

    @Override
    public final void onComplete(Task task) {
        // The exception is checked first, so a failed task resumes with AppHelpers.createFailure's
        // value even if it also reports cancellation; a cancelled task without an exception calls
        // z with null instead of resumeWith.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.z(null);
                return;
            } else {
                this.continuation.resumeWith(task.getResult());
                return;
            }
        }
        this.continuation.resumeWith(AppHelpers.createFailure(exception));
    }

    public ContinuationListener(k_2 continuation) {
        this.continuation = continuation;
    }
}
