package weightloss.guide.listeners

import android.widget.EditText

/** A password field whose text MultiClickListener (kind 0) shows or hides. */
interface PasswordToggleHolder {
    val passwordField: EditText?

    /** Redraws the show/hide toggle after the field changed. */
    fun refresh()
}
