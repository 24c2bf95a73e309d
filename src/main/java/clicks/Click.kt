package clicks

import android.view.View
import click.setOnSingleClickListener

/** Single clicks of the view (see click.setOnSingleClickListener). */
fun <T : View> T.click(action: (T) -> Unit) = setOnSingleClickListener(action)
