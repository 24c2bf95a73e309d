package alvinia.weightloss.loseweight.loseweightapp.doaction

import com.cytevex.widget.pudding.PuddingView
import alvinia.weightloss.loseweight.loseweightapp.R

/** Sets the notice icon on the pop-up that shows an exercise's tip (see [ShowPuddingLambda]). */
object DialogTitleLambda : (PuddingView) -> Unit {
    override fun invoke(view: PuddingView) {
        view.setIcon(R.drawable.icon_toast_notice)
    }
}
