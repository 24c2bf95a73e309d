package ext

import android.view.View
import click.setOnSingleClickListener

/** Binds single clicks (see click.setOnSingleClickListener) to views. */
object ClickBinder {

    @JvmStatic
    fun <T : View> bind(view: T, action: (T) -> Unit) = view.setOnSingleClickListener(action)
}
