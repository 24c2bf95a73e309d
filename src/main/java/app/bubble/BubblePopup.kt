/*
 * Shows a bubble anchored to `content` in two stages. First a hidden popup is composed far
 * off-screen so `bubbleContent` can be measured. Then, once both the anchor and the bubble report
 * their geometry, a visible popup is placed at the offset calculateBubblePosition computed. The
 * anchor's window bounds, the bubble size, the offset and the tail index live in remembered
 * states. These are written from layout callbacks on either side, and each callback recomputes the
 * position when the other's data is ready. The clamping helpers push the result back inside the
 * window only when the spec's clipToBounds is set.
 */
package app.bubble

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.PopupContainer
import app.util.DisplayUtils
import app.util.ModifierUtils
import kotlin.math.max
import kotlin.math.min

@Composable
fun BubblePopup(
    anchor: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    bubbleContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bubbleSpec: BubbleSpec = BubbleSpec().copy(color = Color.White)
) {
    val direction = LocalContext.current
    val placement = bubbleSpec.placement
    // Swap the left and right placements in right-to-left layouts
    val resolvedPlacement = if (DisplayUtils.isRtl(direction) && placement != 3 && placement != 4) {
        when (placement) {
            1 -> 2
            2 -> 1
            else -> placement
        }
    } else {
        placement
    }
    Box(modifier) {
        content()
        val anchorBounds = remember { mutableStateOf(AnchorBounds(0, 0, 0, 0)) }
        val anchorPositioned = remember { mutableStateOf(false) }
        val bubbleSize = remember { mutableStateOf(IntSize.Zero) }
        val popupMeasured = remember { mutableStateOf(false) }
        val offset = remember { mutableStateOf(IntOffset.Zero) }
        // The spec with its resolved placement is rebuilt only when `bubbleSpec` changes, so the
        // left/right swap is fixed for a given spec.
        val specState = remember(bubbleSpec) { mutableStateOf(bubbleSpec.copy(placement = resolvedPlacement)) }
        // Starts from the spec's tail index; layout callbacks later overwrite it with the possibly
        // flipped value.
        val tailIndex = remember { mutableIntStateOf(readBubbleState(specState).tailIndex) }
        val density = LocalDensity.current
        // Reading intValue here makes the composable recompose when a callback flips the tail, so
        // the gap reserved for the arrow follows the tail's current orientation.
        val verticalTail = tailIndex.intValue == 4 || tailIndex.intValue == 2
        val windowWidth = DisplayUtils.screenWidth(direction)
        val windowHeight = DisplayUtils.screenHeight(direction)
        val layoutDirection = LocalLayoutDirection.current
        Box(
            ModifierUtils.onSizeChange(Modifier.matchParentSize()) { size ->
                val value = anchorBounds.value
                // Keeps the window position from the last global positioning and replaces only the
                // size.
                anchorBounds.value = AnchorBounds(value.x, value.y, size.width, size.height)
                // Before the bubble has been measured bubbleSize is still zero, so recomputing here
                // would position a zero-size bubble.
                if (popupMeasured.value) {
                    val bubblePosition = calculateBubblePosition(
                        density,
                        verticalTail,
                        bubbleSize.value,
                        anchorBounds.value,
                        readBubbleState(specState),
                        windowWidth,
                        windowHeight,
                        layoutDirection
                    )
                    offset.value = bubblePosition.first
                    tailIndex.intValue = bubblePosition.second
                }
            }.onGloballyPositioned { coordinates ->
                anchorPositioned.value = true
                // Window coordinates recorded here feed the fit checks in calculateBubblePosition
                // and the clamps, which compare them with the window size.
                anchorBounds.value = AnchorBounds(
                    coordinates.positionInWindow().x.toInt(),
                    coordinates.positionInWindow().y.toInt(),
                    coordinates.size.width,
                    coordinates.size.height
                )
            }
        )
        if (anchor) {
            // Twice the larger screen dimension puts the measuring popup beyond any screen edge;
            // computed once, since remember has no key.
            val measureOffset = remember {
                max(DisplayUtils.screenHeight(direction), DisplayUtils.screenWidth(direction)) * 2
            }
            // Lays the bubble out off-screen first so that its size is known
            Popup(
                offset = IntOffset(measureOffset, measureOffset),
                properties = PopupProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
            ) {
                // `bubbleContent` is composed in this hidden popup and again in the visible one,
                // so each popup has its own instance of the content.
                PopupContainer {
                    Box(
                        Modifier.onGloballyPositioned(
                            BubbleOffsetUpdater(
                                density,
                                verticalTail,
                                windowWidth,
                                windowHeight,
                                layoutDirection,
                                bubbleSize,
                                popupMeasured,
                                anchorBounds,
                                specState,
                                offset,
                                tailIndex
                            )
                        )
                    ) {
                        bubbleContent()
                    }
                }
            }
            // The visible popup appears only after both geometries are known, so it is never shown
            // at the initial zero offset.
            if (anchorPositioned.value && popupMeasured.value) {
                // With clipping disabled the bubble may extend past the window, so staying
                // on-screen relies on the clamps and clipToBounds.
                Popup(
                    offset = offset.value,
                    onDismissRequest = { onDismissRequest() },
                    properties = PopupProperties(
                        dismissOnBackPress = specState.value.dismissOnBackPress,
                        dismissOnClickOutside = specState.value.dismissOnClickOutside,
                        clippingEnabled = false
                    )
                ) {
                    PopupContainer {
                        bubbleContent()
                    }
                }
            }
        }
    }
}

// Placements: 1 left of the anchor, 2 right, 3 above, 4 below, 5 above and aligned to the anchor's end
fun calculateBubblePosition(
    density: Density,
    verticalTail: Boolean,
    popupSize: IntSize,
    anchorBounds: AnchorBounds,
    bubbleState: BubbleSpec,
    windowWidth: Int,
    windowHeight: Int,
    layoutDirection: LayoutDirection
): Pair<IntOffset, Int> {
    // Arrow sizes are Dp and offsets are converted with the supplied density; the returned offset
    // is in pixels relative to the anchor's top-left corner.
    return with(density) {
        // At most one of width and yGap is non-zero. verticalTail true reserves the arrow's height
        // above or below; false reserves its width to the side.
        val width = (if (!verticalTail) bubbleState.arrowSize.width else 0.dp).roundToPx()
        val yGap = (if (verticalTail) bubbleState.arrowSize.height else 0.dp).roundToPx()
        // `item` selects the branch below and `height` becomes the returned tail index; both are
        // changed only when the bubble flips vertically.
        var item = bubbleState.placement
        var height = bubbleState.tailIndex
        val placement = bubbleState.placement
        // Switch between above and below when only the opposite side fits
        if (placement == 4 || placement == 3 || placement == 5) {
            // Placement 4 flips above only if it overflows below and fits above. For example,
            // anchor y 900, height 50, bubble 200, gap 10, window 1000: 690 is at least 0 and 1160
            // exceeds 1000, so the result is item 3 with tail 4.
            if (placement != 3 && placement != 5) {
                val fitsAbove = anchorBounds.y - popupSize.height - yGap >= 0
                val overflowsBelow = popupSize.height + (anchorBounds.y + anchorBounds.height) + yGap > windowHeight
                if (fitsAbove && overflowsBelow) {
                    item = 3
                    height = 4
                }
            } else {
                // Placements 3 and 5 flip below only when the top would go negative and the bottom
                // fits; a flipped 5 is then centred like 4, losing its end alignment.
                val overflowsAbove = -popupSize.height - yGap + anchorBounds.y < 0
                val fitsBelow = popupSize.height + (anchorBounds.y + anchorBounds.height) + yGap <= windowHeight
                if (overflowsAbove && fitsBelow) {
                    height = 2
                    item = 4
                }
            }
        }
        val bubbleOffset = bubbleState.offset
        val position = when (item) {
            1 -> {
                // The negative x puts the bubble's right edge `width` pixels left of the anchor,
                // then moves it further left by the x offset; y centres the bubble on the anchor.
                val bubbleX = (-popupSize.width - width - bubbleOffset.x.toPx()).toInt()
                val centerY = ((anchorBounds.height - popupSize.height) / 2).toFloat()
                IntOffset(
                    bubbleX,
                    clampVertical(
                        offset = (bubbleOffset.y.toPx() + centerY).toInt(),
                        bubbleState = bubbleState,
                        popupHeight = popupSize,
                        popupContentSize = anchorBounds,
                        windowBoundsHeight = windowHeight
                    )
                )
            }

            2 -> {
                // Example: anchor width 100, arrow width 8 px, x offset 0 gives x 108. For anchor
                // height 40 and bubble height 100, centerY is -30.
                val bubbleX = anchorBounds.width + width + bubbleOffset.x.toPx().toInt()
                val centerY = (anchorBounds.height - popupSize.height) / 2
                IntOffset(
                    bubbleX,
                    clampVertical(
                        offset = bubbleOffset.y.toPx().toInt() + centerY,
                        bubbleState = bubbleState,
                        popupHeight = popupSize,
                        popupContentSize = anchorBounds,
                        windowBoundsHeight = windowHeight
                    )
                )
            }

            3 -> {
                // Centred over the anchor; in right-to-left layouts the x offset is subtracted,
                // mirroring its direction.
                val bubbleX = if (layoutDirection == LayoutDirection.Ltr) {
                    (anchorBounds.width - popupSize.width) / 2 + bubbleOffset.x.toPx().toInt()
                } else {
                    anchorBounds.width / 2 + -popupSize.width / 2 - bubbleOffset.x.toPx().toInt()
                }
                IntOffset(
                    clampHorizontal(
                        offset = bubbleX,
                        bubbleState = bubbleState,
                        popupWidth = popupSize,
                        popupContentSize = anchorBounds,
                        windowBoundsWidth = windowWidth,
                        layoutDirection = layoutDirection
                    ),
                    -popupSize.height - yGap - bubbleOffset.y.toPx().toInt()
                )
            }

            4 -> {
                val bubbleX = if (layoutDirection == LayoutDirection.Ltr) {
                    (anchorBounds.width - popupSize.width) / 2 + bubbleOffset.x.toPx().toInt()
                } else {
                    anchorBounds.width / 2 + -popupSize.width / 2 - bubbleOffset.x.toPx().toInt()
                }
                IntOffset(
                    clampHorizontal(
                        offset = bubbleX,
                        bubbleState = bubbleState,
                        popupWidth = popupSize,
                        popupContentSize = anchorBounds,
                        windowBoundsWidth = windowWidth,
                        layoutDirection = layoutDirection
                    ),
                    anchorBounds.height + yGap + bubbleOffset.y.toPx().toInt()
                )
            }

            5 -> {
                val bubbleX = if (layoutDirection == LayoutDirection.Ltr) {
                    // Right edges of bubble and anchor line up before the offset is applied, which
                    // is added in left-to-right and subtracted in right-to-left layouts.
                    anchorBounds.width - popupSize.width + bubbleOffset.x.toPx().toInt()
                } else {
                    anchorBounds.width - popupSize.width + -bubbleOffset.x.toPx().toInt()
                }
                IntOffset(
                    clampHorizontal(
                        offset = bubbleX,
                        bubbleState = bubbleState,
                        popupWidth = popupSize,
                        popupContentSize = anchorBounds,
                        windowBoundsWidth = windowWidth,
                        layoutDirection = layoutDirection
                    ),
                    -popupSize.height - yGap - bubbleOffset.y.toPx().toInt()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        Pair(position, height)
    }
}

fun clampHorizontal(
    offset: Int,
    bubbleState: BubbleSpec,
    popupWidth: IntSize,
    popupContentSize: AnchorBounds,
    windowBoundsWidth: Int,
    layoutDirection: LayoutDirection
): Int {
    if (!bubbleState.clipToBounds) return offset
    val anchorWidth = popupWidth.width
    // A bubble wider than the window keeps its offset, since no shift could fit it.
    return if (anchorWidth > windowBoundsWidth) {
        offset
    } else if (layoutDirection == LayoutDirection.Ltr) {
        // Example: anchor x 300, offset -50, bubble 200, window 400 gives 450, which exceeds 400.
        // The offset becomes -100, putting the bubble at window x 200 to 400. A negative left edge
        // instead pins it at window x 0.
        if (popupContentSize.x + offset + anchorWidth > windowBoundsWidth) {
            windowBoundsWidth - popupContentSize.x - anchorWidth
        } else if (popupContentSize.x + offset < 0) {
            0 - popupContentSize.x
        } else offset
    } else {
        // Right-to-left measures the mirrored offset from the anchor's right edge. A value below
        // the bubble width lowers the offset by the shortfall; a value past the window width
        // raises it by the excess.
        val popupLeft = -offset + popupContentSize.x + popupContentSize.width
        if (popupLeft - anchorWidth < 0) {
            offset - (anchorWidth - popupLeft)
        } else if (popupLeft > windowBoundsWidth) {
            offset + (popupLeft - windowBoundsWidth)
        } else offset
    }
}

fun clampVertical(
    offset: Int,
    bubbleState: BubbleSpec,
    popupHeight: IntSize,
    popupContentSize: AnchorBounds,
    windowBoundsHeight: Int
): Int {
    if (!bubbleState.clipToBounds) return offset
    val anchorHeight = popupHeight.height
    // The long comparison reduces to checking the bubble height against the window height; a
    // taller bubble keeps its offset.
    return if (anchorHeight.toLong() <= min(windowBoundsHeight.toLong(), Int.MAX_VALUE.toLong() - Int.MIN_VALUE)) {
        val popupTop = popupContentSize.y + offset
        val popupBottom = popupTop + anchorHeight
        when {
            // Example: anchor y 700, offset -20, bubble 150, window 800 gives a bottom of 830. The
            // offset becomes -50, so the bubble spans 650 to 800. A negative top instead pins it
            // at window y 0.
            popupBottom > windowBoundsHeight -> windowBoundsHeight - popupContentSize.y - anchorHeight
            popupContentSize.y + offset < 0 -> 0 - popupContentSize.y
            else -> offset
        }
    } else {
        offset
    }
}

/**
 * Single accessor for the spec state, used both by the composable and by BubbleOffsetUpdater.
 */
fun readBubbleState(state: MutableState<BubbleSpec>): BubbleSpec {
    return state.value
}
