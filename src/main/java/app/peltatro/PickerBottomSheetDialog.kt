/*
 * Bottom sheet dialog with a fixed style that opens fully expanded, cannot be dragged, and whose
 * show() catches and prints exceptions.
 */
package app.peltatro

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import alvinia.weightloss.loseweight.loseweightapp.R

open class PickerBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.PickerBottomSheetDialog) {

    public final override fun onStart() {
        super.onStart()
        // getBehavior() makes the behavior first when there is none yet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.isDraggable = false
    }

    final override fun show() {
        // A failed show is printed and dropped, so the dialog stays unshown and the exception does
        // not reach the caller.
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
