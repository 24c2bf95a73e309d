package alvinia.weightloss.loseweight.loseweightapp.doaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.workout.AppViewModelFactory
import app.workout.PausedScreenLambda

/**
 * The exercise page's settings sheet (music volume, voice, rest time), opened from the page. The
 * activity that hosts it hears the picker's changes through [PickerListener].
 */
open class PickerBottomSheetFragment : app.slider.PickerBottomSheetFragment() {
    interface PickerListener {
        fun onSelectionChanged(count: Int, position: Int, percentage: Int)
        fun navigateBack()
        fun onProgress(progress: Float)
    }

    // The settings that the sheet shows and changes
    val viewModel: AppViewModelFactory by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { view -> view.setContent { PausedScreenLambda(this, view)() } }

    /** The host activity when it listens, else null. */
    val pickerListener: PickerListener?
        get() = activity as? PickerListener

    override fun onDestroyView() {
        super.onDestroyView()
        pickerListener?.navigateBack()
    }

    companion object {
        private const val TAG = "workout_settings"

        /** Shows [sheet] unless one is already showing, in which case it is dismissed. */
        @JvmStatic
        fun dismissPicker(sheet: PickerBottomSheetFragment, fragmentManager: FragmentManager) {
            val showing = fragmentManager.findFragmentByTag(TAG) as? PickerBottomSheetFragment
            if (showing != null) {
                showing.dismissAllowingStateLoss()
            } else {
                sheet.show(fragmentManager, TAG)
            }
        }
    }
}
