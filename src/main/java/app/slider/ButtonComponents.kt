/*
 * Reusable Compose building blocks for tappable labels, small round status buttons and text rows
 * that carry an inline painter icon. Each clickable wraps its nullable onClick in a lambda
 * remembered with that callback as key, so a null callback makes a tap a no-op and the wrapper is
 * rebuilt only when the callback changes. The labels and the text button pass their text to
 * StyledText with soft wrapping off. The row composables build an AnnotatedString whose inline
 * placeholder id comes from a string resource and is mapped to the painter.
 */
package app.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFontFamily
import theme.PrimaryColor
import theme.SurfaceColor
import theme.TextColor
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Draws the fixed action drawable with no content description; with a null onClick the button
 * still takes presses but does nothing.
 */
@Composable
fun IconActionButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    IconButton(
        onClick = remember(onClick) { { onClick?.invoke() } },
        modifier = modifier
    ) {
        Icon(painterResource(R.drawable.ic_action), contentDescription = null)
    }
}

@Composable
fun BorderedLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = TextColor,
    fontSize: TextUnit = 18.sp,
    cornerRadius: Dp = 22.dp,
    onClick: (() -> Unit)? = null
) {
    // Clipping comes before the border and background so both follow the rounded cornerRadius
    // shape, and the half-dp outline uses the same shape to sit on the clipped edge. Unlike
    // SelectableLabel, clicks here are never disabled.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .border(0.5.dp, colorResource(R.color.bg_color_AAAAAA), RoundedCornerShape(cornerRadius))
            .background(SurfaceColor)
            .clickable(onClick = remember(onClick) { { onClick?.invoke() } }),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp),
            color = color,
            softWrap = false,
            style = TextStyle(fontSize = fontSize, fontFamily = AppFontFamily)
        )
    }
}

@Composable
fun SelectableLabel(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = SurfaceColor,
    fontSize: TextUnit = 18.sp,
    cornerRadius: Dp = 20.dp,
    selected: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // Unselected labels fade to half opacity and also stop taking taps through clickable(enabled =
    // selected), so selected acts as the enabled flag too.
    val alpha = if (selected) 1f else 0.5f
    // Alpha is applied first, so the background and the text fade together, and the height stays
    // fixed at 60 dp whatever the font size.
    Box(
        modifier = modifier
            .alpha(alpha)
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(PrimaryColor)
            .clickable(enabled = selected, onClick = remember(onClick) { { onClick?.invoke() } }),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color,
            softWrap = false,
            style = TextStyle(fontSize = fontSize, fontFamily = AppFontFamily)
        )
    }
}

@Composable
fun StyledTextButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = TextColor,
    style: TextStyle = TextStyle(fontSize = 18.sp, fontFamily = AppFontFamily),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The box has no background or shape of its own, so the touch area is the text plus its 16 dp
    // horizontal padding unless the caller's modifier widens it.
    Box(
        modifier = modifier
            .clickable(enabled = enabled, onClick = remember(onClick) { { onClick?.invoke() } }),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color,
            softWrap = false,
            style = style
        )
    }
}

@Composable
fun PainterTextRow(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    fontSize: TextUnit,
    style: TextStyle
) {
    // The same id string is used as the inlineContent map key and in appendInlineContent, and both
    // must match for the painter to be drawn.
    val iconId = stringResource(R.string.compose_text_icon_id)
    // The icon is drawn inline, sized like a glyph of the given size
    val inlineContent = mapOf(
        iconId to InlineTextContent(Placeholder(fontSize, fontSize, PlaceholderVerticalAlign.Center)) {
            PainterIcon(painter)
        }
    )
    Text(
        text = buildAnnotatedString {
            // The icon comes first and then a space and the text, so text "5 kg" renders as the
            // icon followed by " 5 kg".
            appendInlineContent(iconId)
            append(" " + text)
        },
        modifier = modifier,
        inlineContent = inlineContent,
        style = style
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StatusButton(
    enabled: Boolean = true,
    color: Color = TextColor,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    // Fading, sizing and clipping come before the click modifier is chained with then. The touch
    // target is therefore the 36 dp circle, and a disabled button draws at half opacity.
    val background = Modifier
        .alpha(if (enabled) 1f else 0.5f)
        .size(36.dp)
        .clip(CircleShape)
        .background(colorResource(R.color.bg_color_eeeeee))
    // When disabled the click is still handled, but without a ripple
    val clickModifier = if (enabled) {
        // Only the enabled branch passes onLongClick, so a disabled button does not detect long
        // presses at all.
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = remember(onClick) { { onClick?.invoke() } })
    } else {
        // The clickable overload that takes an indication also takes an interactionSource, so one
        // is remembered here to last across recompositions.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(onClick) { { onClick?.invoke() } }
        )
    }
    Box(
        modifier = background.then(clickModifier),
        contentAlignment = Alignment.Center
    ) {
        // The 2 dp bottom padding lifts the centred text slightly inside the circle.
        Text(
            text = androidx.activity.t_2.n("", ""),
            modifier = Modifier.padding(bottom = 2.dp),
            color = color,
            style = TextStyle(fontSize = 16.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
        )
    }
}

/**
 * Same layout and click handling as StatusButton, except that a disabled button also halves the
 * alpha of the text colour.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DimmedStatusButton(
    enabled: Boolean = true,
    color: Color = TextColor,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null
) {
    val background = Modifier
        .alpha(if (enabled) 1f else 0.5f)
        .size(36.dp)
        .clip(CircleShape)
        .background(colorResource(R.color.bg_color_eeeeee))
    // When disabled the click is still handled, but without a ripple
    val clickModifier = if (enabled) {
        Modifier.combinedClickable(onLongClick = onLongClick, onClick = remember(onClick) { { onClick?.invoke() } })
    } else {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(onClick) { { onClick?.invoke() } }
        )
    }
    Box(
        modifier = background.then(clickModifier),
        contentAlignment = Alignment.Center
    ) {
        // This stacks with the box alpha of 0.5, so a fully opaque colour on a disabled button
        // draws at about 0.5 × 0.5 = 0.25 effective opacity.
        val alphaColor = if (enabled) color else color.copy(alpha = 0.5f)
        Text(
            text = androidx.activity.t_2.n("", ""),
            modifier = Modifier.padding(bottom = 2.dp),
            color = alphaColor,
            style = TextStyle(fontSize = 16.sp, fontFamily = AppFontFamily, textAlign = TextAlign.Center)
        )
    }
}

@Composable
fun IconTextRow(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    painter: Painter,
    fontSize: TextUnit,
    style: TextStyle,
    textOptions: TextOptions? = null
) {
    // The id is reused as the map key, mirroring PainterTextRow, but here the icon follows the
    // text.
    val iconId = stringResource(R.string.compose_text_icon_id)
    // The icon is drawn inline after the text, sized like a glyph of the given size
    val inlineContent = mapOf(
        iconId to InlineTextContent(Placeholder(fontSize, fontSize, PlaceholderVerticalAlign.Center)) {
            PainterIcon(painter)
        }
    )
    // Both branches build the same annotated string and pass the same modifier, maxLines, inline
    // content and style. They differ only in whether textOptions is passed through
    // StyledAnnotatedText or plain Text is used.
    if (textOptions != null) {
        StyledAnnotatedText(
            text = buildAnnotatedString {
                // The trailing space keeps the icon apart from the text, so "Goal" renders as
                // "Goal " followed by the icon.
                append(text + " ")
                appendInlineContent(iconId)
            },
            modifier = modifier,
            maxLines = maxLines,
            inlineContent = inlineContent,
            style = style,
            textOptions = textOptions
        )
    } else {
        // With the default maxLines of Int.MAX_VALUE, long text wraps with no line limit.
        Text(
            text = buildAnnotatedString {
                append(text + " ")
                appendInlineContent(iconId)
            },
            modifier = modifier,
            maxLines = maxLines,
            inlineContent = inlineContent,
            style = style
        )
    }
}
