/*
 * Sets adjustViewBounds on each ImageView added directly to the watched ViewGroup, so its bounds
 * follow the image's aspect ratio.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ImageAdjustListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        if (child is ImageView) {
            (child as ImageView).adjustViewBounds = true
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {}
}
