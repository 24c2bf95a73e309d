package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.slider.PainterTextRow

/** [icon], sized like a glyph of [iconSize], followed by [text]; see [PainterTextRow]. */
@Composable
fun IconText(modifier: Modifier = Modifier, text: String, icon: Painter, iconSize: TextUnit, style: TextStyle) =
    PainterTextRow(modifier, text, icon, iconSize, style)
