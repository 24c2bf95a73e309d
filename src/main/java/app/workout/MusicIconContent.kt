/*
 * Draws a 20 dp music icon tinted with IconColor. The tint is taken from the screen state's music
 * volume on each composition.
 */
package app.workout

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.IconColor
import ui.TintIcon
import alvinia.weightloss.loseweight.loseweightapp.R

class MusicIconContent(
    private val state: ScreenState
) : (@Composable () -> Unit) {
    /**
     * Any positive volume uses the full IconColor. A volume of zero or below uses the same colour
     * at half alpha.
     */
    @Composable
    override fun invoke() {
        // Dimmed while the music volume is off
        TintIcon(
            painter = painterResource(R.drawable.icon_music_on),
            modifier = Modifier.size(20.dp),
            tint = if (state.music.volume > 0) IconColor else IconColor.copy(alpha = 0.5f)
        )
    }
}
