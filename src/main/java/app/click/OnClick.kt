package app.click

import android.view.View
import click.setOnSingleClickListener

/** Single clicks of the view (see click.setOnSingleClickListener). */
fun <T : View> T.onClick(action: (T) -> Unit) = setOnSingleClickListener(action)
