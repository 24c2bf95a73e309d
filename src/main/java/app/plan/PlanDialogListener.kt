package app.plan

import app.tts.TtsUtils
import app.workout.ComposeDialogFragment
import kotlinx.coroutines.launch

class PlanDialogListener(private val fragment: MainPlanFragment) : ComposeDialogFragment.Callback {
    override fun onItemRemoved(id: Int, durationMs: Long) {
        TtsUtils.lifecycleScopeOf(this.fragment).launch(
            block = ResultUpdatedCoroutine(id, durationMs, this.fragment)
        )
    }

    override fun onDismiss() {
    }

    override fun onItemSelected(id: Int, durationMs: Long) {
        TtsUtils.lifecycleScopeOf(this.fragment).launch(
            block = ResultSelectedCoroutine(id, durationMs, this.fragment)
        )
    }
}
