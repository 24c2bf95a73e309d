package tasks

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Gives [view] the focus and opens the soft keyboard for it (if [activity] is still open). [mode]
 * is the request's flag: 1 implicit, 2 forced.
 */
class ShowKeyboardTask(private val mode: Int, private val view: View, private val activity: Activity) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        view.requestFocus()
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        @Suppress("DEPRECATION")
        manager.showSoftInput(view, if (mode == 2) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
    }
}
