package app.util

import android.view.View

/** Runs [action] when the view is clicked. */
fun View.clickBinder(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
