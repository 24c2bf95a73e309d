package app.workout3

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells [keyboardListener] when the soft keyboard of [activity] opens (with its height) and closes.
 * The screen adds [layoutListener] to its window's layout observer and removes it when it goes.
 */
class KeyboardWatcher(val activity: Activity) {

    interface KeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)

        fun onKeyboardHidden()
    }

    var keyboardListener: KeyboardListener? = null

    private var shownHeight = 0

    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val decor = activity.window?.decorView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        decor.getWindowVisibleDisplayFrame(visible)
        val screenHeight = decor.rootView.height
        val hidden = screenHeight - visible.bottom
        // Less than a sixth of the screen is taken by the navigation bar, not a keyboard.
        val keyboardHeight = if (hidden > screenHeight / 6) hidden else 0
        if (keyboardHeight != shownHeight) {
            shownHeight = keyboardHeight
            if (keyboardHeight > 0) keyboardListener?.onKeyboardShown(keyboardHeight)
            else keyboardListener?.onKeyboardHidden()
        }
    }
}
