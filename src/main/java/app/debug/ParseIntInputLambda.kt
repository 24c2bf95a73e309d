package app.debug

import androidx.compose.runtime.MutableState

class ParseIntInputLambda(private val flag: MutableState<Int>) : (String) -> Unit {
    override fun invoke(s: String) {
        flag.value = if (s.isNotEmpty()) s.toIntOrNull() ?: flag.value else 0
    }
}
