/*
 * Shows a bottom sheet whose Compose content renders one DayRecord taken from the fragment
 * arguments; the content receives the fragment itself, and dismissal is passed on to the optional
 * listener.
 */
package app.workout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import theme.ComposeDialog
import app.workout2.DayRecord
import app.slider.PickerBottomSheetFragment

class ComposeDialogFragment : PickerBottomSheetFragment() {

    interface Callback {
        fun onItemSelected(dayOf: Int, timeOf: Long)
        fun onItemRemoved(dayOf: Int, timeOf: Long)
        fun onDismiss()
    }

    var listener: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires a DayRecord stored under this argument key; a missing or differently typed
        // value makes the cast throw.
        val day = arguments?.getSerializable(androidx.activity.t_2.n("JWUQZRl0Dm8Ha1x1dA==", "KGKU0PW4")) as DayRecord
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposeDialog {
                    ContentWithCallbacks(day, this@ComposeDialogFragment)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal; nothing is notified when no listener is set.
        listener?.onDismiss()
    }
}
