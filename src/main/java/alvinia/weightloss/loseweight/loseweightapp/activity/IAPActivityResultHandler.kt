/*
 * Callback that calls showUpgradeDialog whatever the Boolean is. Only when the Boolean is true
 * does it also pass activity.source, each time with a different t_2.n key, first to t_2.j and then
 * to t_2.h.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.t_2

class IAPActivityResultHandler(private val activity: IAPActivity) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        activity.showUpgradeDialog()
        if (booleanValue) {
            t_2.j(
                activity,
                t_2.n(
                    "IWEaXxdhMWkVXzVsMGNr",
                    "VPKDpWN3"
                ),
                activity.source
            )
            t_2.h(
                activity,
                t_2.n(
                    "PmEDXxVhKmkWX1BsLWNbXyFpQHN0",
                    "8zNo50F9"
                ),
                activity.source
            )
        }
    }
}
