package app.plan

import app.tts.TtsUtils
import kotlinx.coroutines.launch

class LaunchScopeAction(private val fragment: MainPlanFragment) : () -> Unit {
    override fun invoke() {
        TtsUtils.lifecycleScopeOf(fragment).launch(block = AdjustPlanCoroutine(fragment))
    }
}
