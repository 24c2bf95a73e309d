package app.peltatro

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import alvinia.weightloss.loseweight.loseweightapp.R

open class PickerBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.PickerBottomSheetDialog) {

    public final override fun onStart() {
        super.onStart()
        // The null check and f() call come before each use of f.
        if (f == null) {
            f()
        }
        f.C(3)

        if (f == null) {
            f()
        }
        f.K = false
    }

    /**
     * Exceptions from super.show() are printed and swallowed, so callers never see a failure from
     * show.
     */
    final override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
