/*
 * Shows the drawable resource iconRes as a 30 dp image. It has no content description, so
 * accessibility services treat it as decorative.
 */
package app.workout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class IconContent(
    private val iconRes: Int
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
    }
}
