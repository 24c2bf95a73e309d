/*
 * Builds a Compose next button whose look and click target depend on enabled and selected. While
 * loading, NextButton animates a float state that the enabled variant uses as the radius of its
 * glow shadow. One interaction source feeds both the press animation, which shrinks the whole
 * button, and the clickable added by pressModifier, so pressing the click target scales
 * everything. pressModifier allows clicks only while selected and outside a cooldown flag that a
 * launched job resets. The writer classes copy each animation frame into the shared scale state.
 */
package app.bmi.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import alvinia.weightloss.loseweight.loseweightapp.R

val defaultEasing: Easing = f0.x_2.b
val alphaSpec: f0.r0_2<Float> = f0.j_2.c(0.5f, 400f, null)

@Composable
fun NextButton(
    enabled: Boolean,
    selected: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // Starts at 4, the resting glow radius in dp; the loading effect writes every frame into it,
    // and the shadow reads it on recomposition.
    val scale: MutableFloatState = remember { mutableFloatStateOf(4f) }
    // While loading, animates the scale state up to 20 and then keeps animating it towards 4.
    LaunchedEffect(loading) {
        // A change of loading cancels the previous run; on false the effect ends at once, leaving
        // the state at whatever value the last frame wrote.
        if (!loading) return@LaunchedEffect
        val animatable = Animatable(scale.value)
        // Duration scales with the current value: from 4 it is 4 / 15 * 1000 = 266 ms after
        // truncation, and from 15 it would be 1000 ms.
        val duration = (scale.floatValue / 15f * 1000).toInt()
        animatable.animateTo(20f, f0.j_2.e(duration, 0, f0.x_2.c), block = SpringStateWriter(scale))
        animatable.animateTo(4f, f0.j_2.a(f0.j_2.e(1000, 0, f0.x_2.c), 2), block = TweenStateWriter(scale))
    }
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // The same source is handed to pressModifier, so a press on its click target reads here as
    // true and shrinks the button to 95 %.
    val targetScale = if (interactionSource.collectIsPressedAsState().value) 0.95f else 1.0f
    val animatedScale = animateFloatAsState(targetScale, label = "")
    val backgroundColor = if (enabled) Color.Transparent else e.a_2.a
    val alignment = if (enabled) Alignment.CenterEnd else Alignment.Center
    val scaleValue = animatedScale.value
    val scaled = Modifier.scale(scaleValue, scaleValue).fillMaxWidth()
    // Disabled buttons get a fixed 50 dp height; enabled ones take their height from the label,
    // since zero padding leaves the size unchanged.
    val background = (
        if (!enabled) {
            scaled.height(50.dp)
        } else {
            scaled.padding(start = 0.dp, end = 0.dp)
        }).background(
        backgroundColor,
        RoundedCornerShape(16.dp),
    )
    // When disabled the whole box is the click target, and when enabled only the inner label box
    // is; both run onLongClick as the click action.
    val boxModifier = if (!enabled) pressModifier(interactionSource, selected, onLongClick, background) else background
    Box(modifier = boxModifier, contentAlignment = alignment) {
        // Four styles: disabled text is 20 sp with its colour set by selected, while enabled text
        // is 16 sp with 30 % black when unselected.
        val textStyle: TextStyle = if (!enabled) {
            if (selected) {
                TextStyle(color = e.a_2.c, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            } else {
                TextStyle(color = colorResource(R.color.text_color_30ffffff), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
        } else if (selected) {
            TextStyle(color = e.a_2.b, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        } else {
            TextStyle(color = Color.Black.copy(alpha = 0.3f), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        val context: Context = LocalContext.current
        // Keyed on loading, so it runs at first composition and on each change, showing its
        // message only when loading is true.
        LaunchedEffect(loading, block = ToastEffect(context, loading))
        if (enabled) {
            // While loading, a glow of the animated radius pulses round the button; a tap dismisses it.
            val glowColor = Color(4283324777L).copy(alpha = 0.5f)
            // The shadow is added only while loading, and because it reads the scale state, each
            // animation frame redraws it.
            Box(
                modifier = if (!loading) Modifier else Modifier
                    .shadow(scale.floatValue.dp, RoundedCornerShape(5.dp), ambientColor = glowColor, spotColor = glowColor)
                    .clickable { onClick() },
            ) {
                    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        Box(
                            modifier = pressModifier(interactionSource, selected, onLongClick, Modifier)
                                .border(
                                        1.dp,
                                        e.a_2.f,
                                        RoundedCornerShape(8.dp),
                                    )
                                .background(
                                    e.a_2.e_4,
                                )
                                .padding(
                                21.dp,
                                6.dp,
                            ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Locale.ROOT keeps the upper-casing independent of the device
                            // language; the disabled label below keeps the resource's own casing.
                            Text(stringResource(R.string.rp_next).uppercase(Locale.ROOT), style = textStyle)
                        }
                    }
            }
        } else {
            Text(stringResource(R.string.rp_next), style = textStyle)
        }
    }
}

// Wraps the modifier with click handling bound to the given interaction source and a ripple.
@Composable
fun pressModifier(
    interactionSource: MutableInteractionSource,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
): Modifier {
    // The ripple is created once per call, outside composed, and serves as the indication for the
    // wrapped click target.
    val ripple = ripple(color = e.a_2.c)
    // composed gives each place where the modifier is used its own remembered cooldown flag.
    return modifier.composed {
        // Clicks are taken once per 400 ms: a click sets the state, which DebouncedToggleJob clears again.
        val clicked = remember { mutableStateOf(false) }
        LaunchedEffect(clicked.value, block = DebouncedToggleJob(400L, clicked, null) as suspend CoroutineScope.() -> Unit)
        // Unselected buttons never respond; a selected one ignores taps until the flag clears, so
        // a double tap within the cooldown calls onClick once.
        clickable(interactionSource = interactionSource, indication = ripple, enabled = selected && !clicked.value) {
            clicked.value = true
            onClick()
        }
    }
}
