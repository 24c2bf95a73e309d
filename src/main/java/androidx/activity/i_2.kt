package androidx.activity

import android.view.View

/** A task posted to a view's queue; [kind] names what it does to [target]. */
class i_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Lays the view out again once its first values are set.
            2 -> (target as View).requestLayout()
        }
    }
}
