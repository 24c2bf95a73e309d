/*
 * Forwards one key code from a dialog to the callback of its ComposeDialogFragment, consuming that
 * key only while a callback is set.
 */
package app.async

import android.content.DialogInterface
import android.view.KeyEvent
import alvinia.weightloss.loseweight.loseweightapp.activity.ComposeDialogFragment

class BackKeyListener(val activity: ComposeDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != 0x4) {
            return false
        }
        val callback = this.activity.callback
        // With a callback, press and release are both consumed, but onReady runs only on release,
        // so once per press.
        if (callback != null) {
            if (event?.action == KeyEvent.ACTION_UP) {
                callback.onReady(this.activity)
            }
            return true
        }
        return false
    }
}
