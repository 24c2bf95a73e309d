/*
 * Shows the plan-adjustment picker as a bottom sheet whose content is a Compose PlanScaffold. The
 * scaffold gets this fragment, so the composable can call dismissSheet or stopPlan. The optional
 * listener is called by DismissCallbackAction after the sheet is dismissed.
 */
package alvinia.weightloss.loseweight.loseweightapp.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.slider.PickerBottomSheetFragment
import app.plan2.PlanScaffold

class AdjustPlanFragment : PickerBottomSheetFragment() {
    var listener: OnPlanAdjustedListener? = null

    /** 回调接口：面板关闭后通知调用方 */
    interface OnPlanAdjustedListener {
        fun onPlanAdjusted()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the UI is
            // released along with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PlanScaffold(this@AdjustPlanFragment) }
        }
    }

    /** Closes the sheet. */
    fun dismissSheet() {
        // Unlike dismiss, this does not throw if it is called after the fragment's state has been
        // saved.
        dismissAllowingStateLoss()
    }

    /** Closes the sheet without adjusting the plan. */
    fun stopPlan() {
        dismissSheet()
    }
}
