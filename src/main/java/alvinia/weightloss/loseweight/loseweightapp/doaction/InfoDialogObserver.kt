package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.activity.t_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Updates the dialog's visibility flag as the lifecycle changes.
 */
internal class InfoDialogObserver(
    private val visibleState: MutableState<Boolean>
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {
        val key = t_2.n("", "")
        visibleState.value = true
    }

    override fun onResume(owner: LifecycleOwner) {
        val key = t_2.n("", "")
        visibleState.value = false
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        val key = t_2.n("", "")
        visibleState.value = false
    }
}
