package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.TextColor

/** The buttons of ButtonComponents.kt, reached through one name. */
object ButtonComponents {
    /** A primary button that takes taps only while [enabled]; see [app.slider.SelectableLabel]. */
    @Composable
    fun SelectableLabel(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: (() -> Unit)? = null) =
        app.slider.SelectableLabel(modifier = modifier, text = text, selected = enabled, onClick = onClick)

    /** A filled primary button; see [app.slider.SelectableLabel]. */
    @Composable
    fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)? = null) =
        app.slider.SelectableLabel(modifier = modifier, text = text, onClick = onClick)

    /** A text button in [textColor]; see [app.slider.StyledTextButton]. */
    @Composable
    fun StyledTextButton(modifier: Modifier = Modifier, text: String, textColor: Color = TextColor, onClick: (() -> Unit)? = null) =
        app.slider.StyledTextButton(modifier = modifier, text = text, color = textColor, onClick = onClick)
}
