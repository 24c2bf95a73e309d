/*
 * Provides a top-anchored Bubble that shows the given content or, when there is none, a separator
 * line sized from the corner radius.
 */
package app.ui2

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.k1_2
import app.bubble.Bubble
import app.bubble.BubbleAnchor

val cornerRadius = 25.dp
/**
 * With the 25 dp radius, this works out to about 20.7 dp.
 */
val strokeWidth = 2.0f * cornerRadius / 2.4142137f

@Composable
fun TopAlignedContainer(elevation: Long, modifier: Modifier, content: (@Composable () -> Unit)?) {
    Bubble(elevation, BubbleAnchor.TopMiddle) {
        // Without own content the default separator is shown.
        if (content == null) {
            SeparatorLine(modifier)
        } else {
            content()
        }
    }
}

@Composable
fun SeparatorLine(modifier: Modifier) {
    k1_2.i(
        modifier
            .p(strokeWidth, cornerRadius)
            .b(SeparatorShape)
    )
}
