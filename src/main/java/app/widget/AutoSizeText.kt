package app.widget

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
sealed interface TextResize {
    /** Shrinks the font down to [minFontSize]; [ellipsize] ends what still doesn't fit with "…". */
    data class Shrink(val minFontSize: TextUnit = 8.sp, val ellipsize: Boolean = false) : TextResize
}

/** A text that fits its bounds; see [StyledText]. */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    resize: TextResize = TextResize.Shrink()
) {
    val sizing = when (resize) {
        is TextResize.Shrink -> TextSizing.Config(minFontSize = resize.minFontSize, ellipsize = resize.ellipsize)
    }
    StyledText(text, modifier, color, textAlign, softWrap, maxLines, style, sizing)
}
