/*
 * Hides an activity's soft keyboard through the input method service.
 */
package abtest

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The soft keyboard of a screen. */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view still supplies a window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
