package app.debug

import androidx.compose.runtime.MutableState

/** The action list's search field: keeps what the user typed. */
class TextChangeHandler(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        text.value = value
    }
}
