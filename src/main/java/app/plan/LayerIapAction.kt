/*
 * Handles a Layer click by opening the in-app purchase screen from the fragment's activity, then
 * passes the fragment's context and a string from t_2.n to t_2.k.
 */
package app.plan

import androidx.activity.t_2
import androidx.constraintlayout.helper.widget.Layer
import alvinia.weightloss.loseweight.loseweightapp.activity.IAPActivity

class LayerIapAction(private val fragment: MainMeFragment) : (Layer) -> Unit {
    override fun invoke(p1: Layer) {
        val activity = fragment.requireActivity()
        t_2.n("JWUCdR5yPEEWdFp2LXRJKGkuHCk=", "gKLMX3K0")
        IAPActivity.launch(activity, t_2.n("OmU=", "5uWBRyV1"), 0)
        t_2.k(
            fragment.requireContext(),
            t_2.n("OHIPbRx1L18VbD9jaw==", "oTvlPcVd")
        )
    }
}
