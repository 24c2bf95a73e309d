package app.workout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import alvinia.weightloss.loseweight.loseweightapp.doaction.DoActionActivity$initView$1$1$8$observer$1;

/**
 * Removes the observer from the owner's lifecycle when the effect that registered it is disposed.
 */
public final class DoActionObserverDisposable implements DisposableEffectResult {

    public final LifecycleOwner lifecycleOwner;
    public final DoActionActivity$initView$1$1$8$observer$1 observer;

    public DoActionObserverDisposable(LifecycleOwner lifecycleOwner, DoActionActivity$initView$1$1$8$observer$1 observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Removes this exact observer instance. Removing one that is not registered has no effect.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
