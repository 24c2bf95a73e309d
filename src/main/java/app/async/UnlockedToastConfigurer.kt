/*
 * Sets a ToastBuilder's success icon and unlocked title; one shared, stateless instance.
 */
package app.async

import toast.ToastBuilder
import alvinia.weightloss.loseweight.loseweightapp.R

object UnlockedToastConfigurer : (ToastBuilder) -> Unit {
    override fun invoke(p1: ToastBuilder) {
        p1.setIcon(R.drawable.icon_toast_success)
        p1.setTitle(R.string.unlocked_successfully_start_now)
    }
}
