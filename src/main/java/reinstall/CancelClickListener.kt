/*
 * Closes the prompt on its cancel button.
 */
package reinstall

import android.content.DialogInterface

/**
 * Closes the reinstall prompt.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog leaves nothing to close.
        dialog?.dismiss()
    }
}
