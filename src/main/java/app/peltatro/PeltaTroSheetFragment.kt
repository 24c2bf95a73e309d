/*
 * Shows ReminderDialog in a ComposeView wrapped by ComposeDialog, inside a
 * PickerBottomSheetFragment, and forwards its outcomes to an optional SheetCallback.
 */
package app.peltatro

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import theme.ComposeDialog
import app.slider.PickerBottomSheetFragment

/**
 * Compose content inside a picker bottom sheet. Both buttons notify the callback first and then
 * call dismiss().
 */
class PeltaTroSheetFragment : PickerBottomSheetFragment() {

    var callback: SheetCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext(), attrs = null, defStyleAttr = 0).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it survives
            // detach and reattach within the same lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeDialog {
                    ReminderDialog(onConfirmClick = {
                        callback?.onConfirm()
                        dismiss()
                    }, onCancelClick = {
                        callback?.close()
                        dismiss()
                    })
                }
            }
        }
    }

    /**
     * Handles a system cancel such as a back press or an outside tap; the cancel button calls
     * dismiss() instead, which does not come here, so close() runs once on either path.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback?.close()
    }

    interface SheetCallback {
        fun onConfirm()
        fun close()
    }
}
