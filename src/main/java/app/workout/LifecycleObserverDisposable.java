/*
 * Compose disposable that removes an InfoDialogObserver from the owner's lifecycle when the effect
 * leaves composition, so the observer stops receiving that lifecycle's events once the effect is
 * gone.
 */
package app.workout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import alvinia.weightloss.loseweight.loseweightapp.doaction.InfoDialogObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {

    public final LifecycleOwner lifecycleOwner;
    public final InfoDialogObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, InfoDialogObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
