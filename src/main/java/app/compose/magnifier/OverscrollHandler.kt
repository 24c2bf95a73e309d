package app.compose.magnifier

import androidx.compose.ui.Modifier

/** An overscroll effect that draws through the [modifier] it gives. */
interface OverscrollHandler {
    fun modifier(): Modifier
}
