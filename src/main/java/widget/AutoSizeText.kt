package widget

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.slider.StyledText
import app.slider.TextSizing
import app.slider.TextSizingMode

/** Step of each shrink of a fitting text: [Fixed] sp a try, 0 for a tenth of the size. */
sealed interface FitStep {
    data class Fixed(val sp: Int) : FitStep
}

/** How an [AutoSizeText] fits its text: [Shrink] shrinks the font, [Wrap] only wraps lines. */
sealed interface TextFit {
    data class Shrink(val step: FitStep = FitStep.Fixed(0)) : TextFit
    data class Wrap(val step: FitStep = FitStep.Fixed(0)) : TextFit
}

/** Shrink step of an [AutoSizeText], in sp (0 for a tenth of the size). */
data class TextSizeStep(val sp: Int)

/** Sizing of an [AutoSizeText] by [step]. */
data class TextSizeConfig(val step: TextSizeStep = TextSizeStep(0))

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
    fit: TextFit = TextFit.Shrink(),
    sizeConfig: TextSizeConfig? = null
) {
    val sizing = when {
        sizeConfig != null -> TextSizing.Config(mode = TextSizingMode.Value(sizeConfig.step.sp))
        fit is TextFit.Shrink -> TextSizing.Config(mode = TextSizingMode.Value((fit.step as FitStep.Fixed).sp))
        else -> TextSizing.Config(shrink = false)
    }
    StyledText(text, modifier, color, textAlign, softWrap, maxLines, style, sizing)
}
