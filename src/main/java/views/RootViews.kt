package views

import android.app.Activity
import android.view.View
import viewbinding.ViewBindingUtils

/** The root view of the layout that [activity] set as its content. */
fun findRootView(activity: Activity): View = ViewBindingUtils.findRootView(activity)

/** The activity's content root under another name; see [ViewBindingUtils.findRootView]. */
object ContentViews {
    @JvmStatic
    fun getContentChild(activity: Activity): View = ViewBindingUtils.findRootView(activity)
}
