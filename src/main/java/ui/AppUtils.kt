package ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Status bar and content view helpers for the screens that bind their own views. */
object AppUtils {
    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) = utils.setTransparentStatusBar(activity)

    @JvmStatic
    fun applyStatusBarPadding(view: ViewGroup?) = utils.applyStatusBarPadding(view)

    /** The root of the layout that the activity set as its content. */
    @JvmStatic
    fun getContentView(activity: Activity): View =
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}
