package androidx.lifecycle;

import ko.f_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public abstract class LifecycleCoroutineScope implements CoroutineScope {
    /** The library's LifecycleCoroutineScopeImpl implements only getLifecycle$lifecycle_common. */
    public Lifecycle getLifecycle() {
        return getLifecycle$lifecycle_common();
    }

    /** The lifecycle, under the name that the library's LifecycleCoroutineScopeImpl implements. */
    public abstract Lifecycle getLifecycle$lifecycle_common();

    /**
     * The trailing 3 is the default mask: context and start use their defaults.
     */
    public final void launch(Function2 function2) {
        f_2.e(this, null, 0, new LaunchCoroutine(this, function2, null), 3);
    }
}
