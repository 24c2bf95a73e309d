package androidx.lifecycle;

import ko.f_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public abstract class LifecycleCoroutineScope implements CoroutineScope {
    public abstract Lifecycle getLifecycle();

    /** The lifecycle, under the name that the library's LifecycleCoroutineScopeImpl implements. */
    public abstract Lifecycle getLifecycle$lifecycle_common();

    /**
     * The trailing 3 is the default mask: context and start use their defaults.
     */
    public final void launch(Function2 function2) {
        f_2.e(this, null, 0, new LaunchCoroutine(this, function2, null), 3);
    }

    public final Job launchWhenCreated(Function2 function2) {
        return f_2.e(this, null, 0, new LaunchCoroutine(this, function2, Lifecycle.State.CREATED, null), 3);
    }

    public final Job launchWhenStarted(Function2 function2) {
        return f_2.e(this, null, 0, new LaunchCoroutine(this, function2, Lifecycle.State.STARTED, null), 3);
    }

    public final Job launchWhenResumed(Function2 function2) {
        return f_2.e(this, null, 0, new LaunchCoroutine(this, function2, Lifecycle.State.RESUMED, null), 3);
    }
}
