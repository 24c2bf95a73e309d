/*
 * These are Compose icon buttons and round steppers. The minus and plus steppers share one drawing
 * and input path, with a single flag deciding whether the vertical stroke is added. Colours come
 * from AppColors, with tint and alpha as the only visual differences between the states.
 */
package components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A back arrow that calls [onBack] when tapped. */
@Composable
fun BackButton(modifier: Modifier = Modifier, onBack: (() -> Unit)?) {
    // When onBack is null, the button still shows and ripples on a tap but does nothing.
    IconButton(onClick = { onBack?.invoke() }, modifier = modifier) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
    }
}

/** A cross that calls [onClick] when tapped. */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // Half alpha makes the cross fainter than the back arrow, which uses the full textPrimary.
        Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textPrimary.copy(alpha = 0.5f))
    }
}

/** A round "−" button; [onClick] hears each tap while [enabled], [onPress] a tap while it is not. */
@Composable
fun MinusButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    tint: Color = AppColors.content,
    onPress: (() -> Unit)? = null,
    onClick: () -> Unit
) = StepButton(enabled, modifier, tint, false, onPress, onClick)

/** A round "+" button; [onClick] hears each tap while [enabled], [onPress] a tap while it is not. */
@Composable
fun PlusButton(
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    tint: Color = AppColors.content,
    onPress: (() -> Unit)? = null,
    onClick: () -> Unit
) = StepButton(enabled, modifier, tint, true, onPress, onClick)

/**
 * A disabled stepper still takes taps and routes them to onPress. Only the 0.3 alpha and that
 * routing show its state.
 */
@Composable
private fun StepButton(
    enabled: Boolean,
    modifier: Modifier,
    tint: Color,
    plus: Boolean,
    onPress: (() -> Unit)?,
    onClick: () -> Unit
) {
    // pointerInput(Unit) starts its gesture loop once and never restarts it. The callbacks and the
    // enabled flag are therefore read through rememberUpdatedState, so each tap sees the latest
    // values. Without this, the values from the first composition would stay in use forever.
    val press by rememberUpdatedState(onPress)
    val click by rememberUpdatedState(onClick)
    val isEnabled by rememberUpdatedState(enabled)
    Box(
        modifier = modifier
            .size(40.dp)
            .alpha(if (enabled) 1f else 0.3f)
            .border(1.dp, tint, CircleShape)
            .pointerInput(Unit) {
                // For example, with enabled false and onPress null, a tap does nothing.
                detectTapGestures(onTap = { if (isEnabled) click() else press?.invoke() })
            },
        contentAlignment = Alignment.Center
    ) {
        Canvas(Modifier.size(14.dp)) {
            // The stroke is 2dp in pixels. The lines span the whole 14dp canvas, so their round
            // caps reach 1dp beyond its edges.
            val stroke = 2.dp.toPx()
            drawLine(tint, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), stroke, StrokeCap.Round)
            // A vertical line through the middle turns the minus sign into a plus.
            if (plus) drawLine(tint, Offset(size.width / 2, 0f), Offset(size.width / 2, size.height), stroke, StrokeCap.Round)
        }
    }
}
