package app.download2

import android.app.Activity
import app.peltatro.CommonDialog
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The dialog of the local music list's empty view: it asks whether to look for songs on the
 * phone again; [callback] hears the answer (onConfirm for OK, onCancel for any other way out).
 */
class DialogHelper {

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

    var callback: Callback? = null

    /** Hears how the music download dialog ended. */
    interface DialogCallback {
        fun onSuccess()
        fun onFailure()
    }

    /** The dialog while it is shown; the screen dismisses it when it closes. */
    var dialog: android.app.Dialog? = null

    fun show(activity: Activity) {
        var confirmed = false
        val dialog = CommonDialog(
            activity,
            messageResId = R.string.no_songs_tap_to_add,
            positiveTextResId = R.string.OK,
            negativeTextResId = R.string.cancel,
            positiveCallback = {
                confirmed = true
                callback?.onConfirm()
            }
        )
        dialog.setOnDismissListener {
            this.dialog = null
            if (!confirmed) callback?.onCancel()
        }
        this.dialog = dialog
        dialog.show()
    }
}
