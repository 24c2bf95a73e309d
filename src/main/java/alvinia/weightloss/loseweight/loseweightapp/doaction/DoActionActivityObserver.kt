package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.activity.t_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoActionActivityObserver(
    val activity: DoActionActivity
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val key =
            t_2.n("", "")
        val value = DoActionActivity.INITIAL_INDEX
        activity.viewModel.dispatch(DoActionEvent2.RestartClick)
    }

    override fun onResume(owner: LifecycleOwner) {
        val key =
            t_2.n("", "")
        val value = DoActionActivity.INITIAL_INDEX
        activity.viewModel.dispatch(DoActionEvent2.ResumeClick)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
