package app.plan

import app.ads4.HomeSwitchAdHelper
import android.content.Intent
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CoroutineScope
import alvinia.weightloss.loseweight.loseweightapp.plan.AdjustPlanActivity

class AdjustPlanCoroutine(private val fragment: MainPlanFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val shown = HomeSwitchAdHelper.instance.onHomeSwitch(fragment.requireActivity())
        if (shown) {
            // wait until the fragment is resumed again before navigating
            fragment.lifecycle.withResumed { }
        }

        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                AdjustPlanActivity::class.java
            )
        )
    }
}
