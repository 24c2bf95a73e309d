package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.workout.LifecycleObserverDisposable

internal class LifecycleObserverRegistrar(
    private val lifecycleOwner: LifecycleOwner,
    private val visibleState: MutableState<Boolean>
) : (DisposableEffectScope) -> LifecycleObserverDisposable {
    override fun invoke(scope: DisposableEffectScope): LifecycleObserverDisposable {
        val dialogObserver = InfoDialogObserver(visibleState)
        val owner = lifecycleOwner
        owner.lifecycle.addObserver(dialogObserver)
        return LifecycleObserverDisposable(
            owner,
            dialogObserver
        )
    }
}
