package app.slider

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** How a [StyledText] fits its text into the room it is given. */
object TextSizing {
    /**
     * Shrinks the font until the text fits, down to [minFontSize]; [mode] sets the step of each try,
     * [ellipsize] ends text that still doesn't fit with an ellipsis.
     */
    data class Config(
        val minFontSize: TextUnit = 8.sp,
        val mode: TextSizingMode = TextSizingMode.Value(0),
        val ellipsize: Boolean = false,
        val shrink: Boolean = true
    )
}

/** The step by which a [StyledText] shrinks its font. */
sealed interface TextSizingMode {
    /** Shrinks by [step] sp a try; 0 shrinks by a tenth of the size a try. */
    data class Value(val step: Int) : TextSizingMode
}

/** Options of a [StyledAnnotatedText]: how it fits its text. */
typealias TextOptions = TextSizing.Config

private fun TextSizingMode.next(size: TextUnit): TextUnit = when (this) {
    is TextSizingMode.Value -> if (step > 0) (size.value - step).sp else (size.value * 0.9f).sp
}

/** A text that shrinks its font until it fits its bounds and lines. */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    sizing: TextSizing.Config = TextSizing.Config()
) {
    StyledAnnotatedText(AnnotatedString(text), modifier, color, textAlign, softWrap, maxLines, emptyMap(), style, sizing)
}

/** [StyledText] for annotated text with inline content. */
@Composable
fun StyledAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    style: TextStyle = LocalTextStyle.current,
    textOptions: TextOptions = TextSizing.Config()
) {
    val baseSize = if (style.fontSize.isSp) style.fontSize else 14.sp
    var fontSize by remember(text, style, maxLines, softWrap) { mutableStateOf(baseSize) }
    var fitted by remember(text, style, maxLines, softWrap) { mutableStateOf(!textOptions.shrink) }
    val scale = fontSize.value / baseSize.value
    val lineHeight = if (style.lineHeight.isSp) (style.lineHeight.value * scale).sp else style.lineHeight
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fitted) drawContent() },
        color = color,
        textAlign = textAlign ?: style.textAlign,
        softWrap = softWrap,
        maxLines = maxLines,
        overflow = if (textOptions.ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
        inlineContent = inlineContent,
        style = style.copy(fontSize = fontSize, lineHeight = lineHeight),
        onTextLayout = { result ->
            if (!fitted) {
                val next = textOptions.mode.next(fontSize)
                if (result.hasVisualOverflow && next.value >= textOptions.minFontSize.value) fontSize = next
                else fitted = true
            }
        }
    )
}

/** An icon drawn from [painter], tinted with [tint] unless it is unspecified. */
@Composable
fun PainterIcon(painter: Painter, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Icon(painter = painter, contentDescription = null, modifier = modifier, tint = tint)
}
