/*
 * Observer interface that receives every lifecycle event through one callback, together with the
 * owner that emitted it.
 */
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event);
}
