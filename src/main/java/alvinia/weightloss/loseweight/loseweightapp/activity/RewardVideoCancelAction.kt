/*
 * Opens the purchase flow through the dialog's listener, if one is set, then dismisses the dialog
 * with cancelOnDismiss cleared.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

internal class RewardVideoCancelAction(private val dialog: RewardDialogFragment) : () -> Unit {

    override fun invoke() {
        with(dialog) {
            listener?.openPurchase()
            cancelOnDismiss = false
            dismissDialog()
        }
    }
}
