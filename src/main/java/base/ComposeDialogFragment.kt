package base

import androidx.fragment.app.DialogFragment

/** A dialog fragment whose content is drawn with Compose by the subclass. */
open class ComposeDialogFragment : DialogFragment() {

    /** Closes the dialog, also when its state was already saved. */
    fun dismissDialog() {
        try {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
