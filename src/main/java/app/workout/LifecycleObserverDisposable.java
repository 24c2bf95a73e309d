package app.workout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import alvinia.weightloss.loseweight.loseweightapp.doaction.InfoDialog$onCreateView$1$1$1$4$observer$1;

/**
 * Removes the observer from the owner's lifecycle when the effect that registered it is disposed.
 */
public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final LifecycleOwner lifecycleOwner;
    public final InfoDialog$onCreateView$1$1$1$4$observer$1 observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, InfoDialog$onCreateView$1$1$1$4$observer$1 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Removes this exact observer instance. Removing one that is not registered has no effect.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
