package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.slider.IconTextRow

/** A back arrow that calls [onClick]; see [components.BackButton]. */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: (() -> Unit)?) = components.BackButton(modifier, onClick)

/** [text] followed by [icon], sized like a glyph of [iconSize]; see [IconTextRow]. */
@Composable
fun TextWithEndIcon(modifier: Modifier = Modifier, text: String, icon: Painter, iconSize: TextUnit, style: TextStyle) =
    IconTextRow(modifier = modifier, text = text, painter = icon, fontSize = iconSize, style = style)
