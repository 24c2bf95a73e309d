/*
 * Only dismisses the reward dialog; it starts no new video load.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

internal class RewardVideoRetryAction(private val dialog: RewardDialogFragment) : () -> Unit {

    override fun invoke() {
        dialog.dismissDialog()
    }
}
