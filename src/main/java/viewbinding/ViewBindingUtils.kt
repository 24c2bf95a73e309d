package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ViewBindingUtils {

    /**
     * The root view of the layout that the activity set as its content.
     */
    @JvmStatic
    fun findRootView(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return content.getChildAt(0)
    }
}
