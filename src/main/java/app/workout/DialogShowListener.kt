/*
 * Once the picker bottom sheet dialog is shown, this passes the shown DialogInterface to its
 * host's setupBottomSheet.
 */
package app.workout

import android.content.DialogInterface
import alvinia.weightloss.loseweight.loseweightapp.doaction.ActionPicker.PickerBottomSheetDialog

class DialogShowListener(private val dialog: PickerBottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        dialog.host.setupBottomSheet(di)
    }
}
