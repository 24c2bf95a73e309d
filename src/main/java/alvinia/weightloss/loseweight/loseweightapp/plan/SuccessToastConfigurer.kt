/*
 * Sets a PuddingView's icon to the success drawable and its title to the reset-successfully
 * string; PlanChooseCollectEffect uses it to build its toast.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import com.cytevex.widget.pudding.PuddingView as a_2
import alvinia.weightloss.loseweight.loseweightapp.R

object SuccessToastConfigurer : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        it.setIcon(R.drawable.icon_toast_success)
        it.setTitle(R.string.reset_successfully)
    }
}
