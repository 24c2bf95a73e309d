package app.slider

import android.content.DialogInterface

class BottomSheetShowListener(
    private val fragment: PickerBottomSheetFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        fragment.setupBottomSheet(dialog)
    }
}
