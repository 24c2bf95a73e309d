package viewclick

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.bindClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
