/*
 * Gives Java three static names for one click binding; each ignores repeat clicks on the view
 * within SINGLE_CLICK_INTERVAL_MS.
 */
package click

import android.view.View

/** Binds single clicks (see [setOnSingleClickListener]) to views. */
object ClickBinder {

    @JvmStatic
    fun <T : View> bind(view: T, action: (T) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun <T : View> onClick(view: T, action: (T) -> Unit) = view.setOnSingleClickListener(action)

    @JvmStatic
    fun <T : View> bindClick(view: T, action: (T) -> Unit) = view.setOnSingleClickListener(action)
}
