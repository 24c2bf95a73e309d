package app.plan2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.slider.PickerBottomSheetFragment
import theme.ComposeDialog

/**
 * Bottom sheet of a rest day: finishing it closes the sheet and tells [listener]; closing only
 * closes it.
 */
class PlanFragment : PickerBottomSheetFragment() {
    /** Told when the rest day is finished; when null, nothing is notified. */
    var listener: PlanActionListener? = null

    interface PlanActionListener {
        fun onPlanAction()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag is stored under the same key by the fragment's caller.
        val finishing = arguments?.getBoolean(t_2.n("", ""), false) ?: false
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeDialog(ComposeToggleLambda(finishing, this@PlanFragment).content)
            }
        }
    }

    /** Closes the sheet. */
    fun close() {
        dismissAllowingStateLoss()
    }
}
