/*
 * Shows a bottom-sheet dialog built in Compose and reports how it closed through DialogCallback.
 * The two buttons of the give-up dialog set dismissedByAction, dismiss the sheet, then call
 * onConfirm or onRetry. Any other dismissal reaches onDismiss with the flag still false and is
 * reported as onCancel. So each close produces exactly one of these three callbacks.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import abtest.IapManager
import app.async.BackKeyListener
import app.async.GiveUpDialog
import app.slider.PickerBottomSheetFragment
import theme.ComposeDialog

class ComposeDialogFragment : PickerBottomSheetFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface DialogCallback {
        fun onCancel()
        fun onRetry()
        fun onConfirm()
        fun onReady(dialog: ComposeDialogFragment)
    }

    /**
     * Nullable, so a dialog shown without a callback still dismisses normally and reports nothing.
     */
    var callback: DialogCallback? = null

    // Set when a dialog button closed the dialog, so dismissal is not reported as a cancel.
    var dismissedByAction = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once each time the view is created and captured by the content, so a later change
        // in subscription status shows only after the view is rebuilt.
        val showSkipMain = IapManager.hasSubscribedSku()
        val composeView: ComposeView
        // Key events on the underlying dialog go to BackKeyListener, which receives this fragment.
        dialog?.setOnKeyListener(BackKeyListener(this))
        val context = requireContext()
        t_2.n("OmUbdRxyJ0MZbiJlIXROLlQuKQ==", "fwkeUNbp")
        composeView = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // In both button handlers the flag is set before dismiss(), so onDismiss already sees
            // it and skips onCancel.
            ComposeDialog(
                testA = false,
                onDismissRequest = {
                    GiveUpDialog(
                        isMember = showSkipMain,
                        onGiveUpClick = {
                            dismissedByAction = true
                            dismiss()
                            callback?.onConfirm()
                        },
                        onKeepPlanClick = {
                            dismissedByAction = true
                            dismiss()
                            callback?.onRetry()
                        }
                    )
                }
            )
        }
        return composeView
    }

    /**
     * Runs after both button dismissals and any other close. A button close has already reported
     * onConfirm or onRetry.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        if (!dismissedByAction) {
            callback?.onCancel()
        }
    }
}
