package helper

import android.app.Activity
import android.view.WindowManager

/** Screen set-up of the input forms. */
object AppUtils {

    /** The form resizes above the soft keyboard, so that its fields stay in view. */
    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
