package app.workout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content only while the state value is true. When it is false nothing is drawn, but
 * layout is unchanged.
 */
class ResumeWhenEnabled(
    private val state: MutableState<Boolean>
) : (ContentDrawScope) -> Unit {
    override fun invoke(draw: ContentDrawScope) {
        if (state.value) {
            draw.drawContent()
        }
    }
}
