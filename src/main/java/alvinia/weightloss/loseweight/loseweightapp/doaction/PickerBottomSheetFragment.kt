package alvinia.weightloss.loseweight.loseweightapp.doaction

import androidx.fragment.app.FragmentManager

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
