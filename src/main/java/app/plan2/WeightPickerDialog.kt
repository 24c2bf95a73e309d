/*
 * A bottom-sheet picker that shows Compose content and reports a picked integer to its listener
 * when it is dismissed. It starts from an argument value, or from DEFAULT_VALUE when there are no
 * arguments. selectedValue is written from outside, as SelectedValueUpdater does.
 */
package app.plan2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.t_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.slider.PickerBottomSheetFragment
import theme.AppTheme

class WeightPickerDialog : PickerBottomSheetFragment() {

    interface OnValueSelectedListener {
        fun onValueSelected(value: Int)
    }

    var listener: OnValueSelectedListener? = null

    /**
     * getInt returns 0 for a missing key, so the fallback applies only when arguments is null.
     */
    val initialValue by t_2.E {
        arguments?.getInt(t_2.n("K3UYQwxjLmU=", "tXLy2AbP"))
            ?: DEFAULT_VALUE
    }

    var selectedValue: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        selectedValue = initialValue
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme { ScreenContentLambda(this@WeightPickerDialog)() }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports only a changed value; dismissing with the starting value, or with no listener
        // set, does nothing.
        if (selectedValue != initialValue) {
            listener?.onValueSelected(selectedValue)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
