/*
 * Logs the maximum width available in a BoxWithConstraints. While the enabled state is false, it
 * also stores that width in sizeState for other code to read.
 */
package app.workout

import androidx.activity.t_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import util.AppLogger

class SizeTrackingContent(
    private val sizeState: MutableState<Dp>,
    private val enabled: State<Boolean>
) : (@Composable (BoxWithConstraintsScope) -> Unit) {
    @Composable
    override fun invoke(contentPadding: BoxWithConstraintsScope) {
        AppLogger.d(t_2.n("JHASYxIgMWUcZ1t0ZD0g", "sRTV5Szp") + contentPadding.maxWidth)
        // While enabled is true the stored value is not updated, so sizeState keeps the last width
        // recorded while disabled.
        if (!enabled.value) {
            sizeState.value = contentPadding.maxWidth
        }
    }
}
