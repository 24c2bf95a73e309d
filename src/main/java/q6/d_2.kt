package q6

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The view tree's SavedStateRegistryOwner calls under the short names that the app uses. */
object d_2 {
    /** The owner set on [view] or on the nearest parent that has one. */
    @JvmStatic
    fun a(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun b(view: View, owner: SavedStateRegistryOwner?) {
        view.setViewTreeSavedStateRegistryOwner(owner)
    }
}
