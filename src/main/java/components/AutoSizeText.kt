package components

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.slider.StyledText
import app.slider.TextSizing

/** How an [AutoSizeText] fits its text. */
sealed interface FontSizing {
    /** Shrinks the font until the text fits, down to [minFontSize]. */
    data class Shrink(val minFontSize: TextUnit = 8.sp) : FontSizing
}

/** A text that shrinks its font until it fits; see [StyledText]. */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    fontSizing: FontSizing = FontSizing.Shrink()
) {
    val sizing = when (fontSizing) {
        is FontSizing.Shrink -> TextSizing.Config(minFontSize = fontSizing.minFontSize)
    }
    StyledText(text, modifier, color, textAlign, softWrap, maxLines, style, sizing)
}
