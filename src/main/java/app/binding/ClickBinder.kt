package app.binding

import android.view.View

/**
 * Binds a click action that receives the clicked view with its own type.
 */
object ClickBinder {

    @JvmStatic
    fun <T : View> bind(view: T, action: (T) -> Unit) {
        view.setOnClickListener { action(view) }
    }

    @JvmStatic
    fun <T : View> bindClick(view: T, action: (T) -> Unit) {
        bind(view, action)
    }
}
