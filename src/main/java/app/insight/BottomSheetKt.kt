/*
 * Renders an insight sheet: a scrolling list made of a header block and labelled text groups, with
 * a top bar laid over it that holds a close button and the title. BottomSheetContent owns the list
 * state. From that state it derives a fade value, which sets the bar's opacity through
 * DrawDimmedMessage, and a completion check that marks the entry and notifies the caller once.
 * ContentDetails draws the header image and title panel, using LoadingIndicator to paint a curved
 * corner where they meet. MessageSection draws each InsightGroup. The back gesture and the close
 * button both lead to onDismiss.
 */
package app.insight

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import components.AutoSizeText
import components.CloseButton
import components.FontSizing

import kotlin.math.roundToInt

import theme.AccentColor
import theme.BackgroundColor
import theme.BodyFont
import theme.HeaderFont
import theme.LabelFont
import theme.TextColor
import theme.TitleFont

import util.isRtl

/**
 * Top bar whose background and title share one alpha, while the close button stays fully drawn at
 * every alpha.
 */
@Composable
fun DrawDimmedMessage(
    entry: InsightEntry,
    alpha: Float,
    onDismiss: () -> Unit
) {
    // The clickable has an empty handler and no indication, so taps on the bar are consumed and do
    // not reach the list beneath. For the background, alpha 1 gives 255 (opaque white) and alpha
    // 0.5 gives 127.5, which rounds to 128.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) { }
            .background(Color(255, 255, 255, (255 * alpha).roundToInt()))
            .statusBarsPadding(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.heightIn(min = 55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CloseButton(onClick = onDismiss)

            Text(
                text = stringResource(entry.step),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontFamily = HeaderFont
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .alpha(alpha)
                    .padding(end = 15.dp)
            )
        }
    }
}

/**
 * Full-screen sheet that stacks the scrolling content and, after it, the top bar, so the bar is
 * drawn over the list.
 */
@Composable
fun BottomSheetContent(
    entry: InsightEntry,
    onDismiss: () -> Unit,
    onInsightCompleted: ((InsightEntry) -> Unit)? = null
) {

    // Intercepts the back press while this sheet is composed and treats it as a close.
    BackHandler(enabled = true) { onDismiss() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor),
        contentAlignment = Alignment.TopCenter
    ) {
        val listState = rememberLazyListState()
        // Wrapping these reads in derivedStateOf lets the fade and completion values below follow
        // the scroll position as state.
        val scrollOffset = remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
        val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
        val canScrollFurther = remember {
            derivedStateOf {
                // The untouched top position counts as scrollable. The value only turns false when
                // the list is away from index 0, offset 0 and also cannot move forward, which
                // means the user has scrolled down to the end.
                listState.canScrollForward || (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0)
            }
        }

        // The insight counts as completed once the list can't be scrolled any further
        if (!canScrollFurther.value && !entry.completed) {
            // The flag is set before the callback runs. Later recompositions then see completed as
            // true and skip this block, so the callback fires once per entry.
            entry.completed = true
            onInsightCompleted?.invoke(entry)
        }

        val fadeDistance = with(LocalDensity.current) { 100.dp.toPx() }
        // Worked example at density 2: fadeDistance is 200px. An offset of 50px gives fade 0.75,
        // so the bar's alpha is 0.25. An offset of 200px or more gives fade 0, so the bar is
        // opaque.
        val offset = scrollOffset.value
        // The top bar becomes opaque over the first 100dp of scrolling
        val fade = if (firstVisibleIndex.value == 0 && offset < fadeDistance) {
            (fadeDistance - offset) / fadeDistance
        } else {
            // Once the first item has scrolled off, the offset refers to a later item and no
            // longer measures the distance from the top, so the bar stays opaque.
            0f
        }

        // The header and every group are separated by 30dp. The 20dp bottom padding leaves room
        // below the last group.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp)
        ) {
            item {
                ContentDetails(entry)
            }
            items(entry.items) { group ->
                MessageSection(group)
            }
        }

        // The bar alpha is the inverse of fade, so the bar is transparent at the top and opaque
        // after scrolling.
        DrawDimmedMessage(entry = entry, alpha = 1 - fade, onDismiss = onDismiss)
    }
}

/**
 * 48dp square canvas that paints white only outside a rounded rectangle covering the square.
 */
@Composable
fun LoadingIndicator() {
    val context = LocalContext.current
    Canvas(modifier = Modifier.size(48.dp).background(Color.Transparent)) {
        // Paints everything outside a rounded bottom corner, mirrored for right-to-left
        if (context.isRtl()) {
            val rect = Rect(size.width, 0f, 0f, size.height)
            val path = Path()
            // The corner radius equals the canvas size, so the rounded corner is a quarter circle
            // spanning the whole square. Difference clipping fills only the sliver between that
            // arc and the square's corner.
            val radius = 48.dp.toPx()
            path.addRoundRect(RoundRect(rect, bottomRight = CornerRadius(radius, radius)))
            clipPath(path, clipOp = ClipOp.Difference) {
                drawRect(color = Color.White)
            }
        } else {
            val rect = Rect(0f, 0f, size.width, size.height)
            val path = Path()
            val radius = 48.dp.toPx()
            path.addRoundRect(RoundRect(rect, bottomLeft = CornerRadius(radius, radius)))
            clipPath(path, clipOp = ClipOp.Difference) {
                drawRect(color = Color.White)
            }
        }
    }
}

/**
 * Stacks the image and a column in one Box. The column's 200dp spacer lets the 248dp image show
 * through, and the text panel then overlaps the image's last 48dp.
 */
@Composable
fun ContentDetails(entry: InsightEntry) {
    Box {
        Image(
            painter = painterResource(id = entry.level),
            contentDescription = "",
            modifier = Modifier
                .height(248.dp)
                .wrapContentHeight(),
            contentScale = ContentScale.Crop
        )

        Column {
            Box(contentAlignment = Alignment.BottomStart) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                )
                // Placed at the bottom start of the spacer, so it sits in the 48dp just above the
                // panel's top-left edge, opposite the panel's rounded top-end corner.
                LoadingIndicator()
            }

            Column(
                modifier = Modifier
                    .background(BackgroundColor, RoundedCornerShape(topEnd = 48.dp))
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp)
            ) {
                // The title starts at 32sp and shrinks, down to at least 10sp, so that it fits
                // within two lines.
                AutoSizeText(
                    text = stringResource(entry.step),
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 32.sp,
                        fontFamily = TitleFont
                    ),
                    fontSizing = FontSizing.Shrink(minFontSize = 10.sp)
                )
                Spacer(modifier = Modifier.height(30.dp))
                Column(verticalArrangement = Arrangement.spacedBy(21.dp)) {
                    // Each tag string becomes its own paragraph, with 21dp between paragraphs.
                    entry.tags.forEach { tag ->
                        Text(
                            text = tag,
                            style = TextStyle(
                                color = TextColor.copy(alpha = 0.8f),
                                fontSize = 16.sp,
                                lineHeight = 1.5.em,
                                fontFamily = BodyFont
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one group: an optional label row with an accent marker, followed by the group's strings as
 * paragraphs.
 */
@Composable
fun MessageSection(group: InsightGroup) {
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(
                start = 30.dp,
                end = 30.dp,
            )
    ) {
        // When the label is empty, both the label row and its 18dp spacer are skipped, and the
        // paragraphs start at the top.
        if (group.label.isNotEmpty()) {
            Row {
                // The padding is applied before the background, so the coloured area is 8dp wide
                // and 22 - 14 = 8dp high. With an 8dp corner radius this is a small round dot,
                // centred in a 22dp-high slot.
                Box(
                    modifier = Modifier
                        .size(8.dp, 22.dp)
                        .padding(top = 7.dp, bottom = 7.dp)
                        .background(AccentColor, RoundedCornerShape(8.dp))
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = group.label,
                    style = TextStyle(
                        fontSize = 20.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        fontFamily = LabelFont
                    )
                )

            }
            Spacer(modifier = Modifier.height(18.dp))
        }
        Column(verticalArrangement = Arrangement.spacedBy(21.dp)) {
            // Each string in entries is rendered as a separate paragraph, in list order, 21dp
            // apart.
            group.entries.forEach { entry ->
                Text(
                    text = entry,
                    style = TextStyle(
                        color = TextColor.copy(alpha = 0.8f),
                        fontSize = 16.sp,
                        lineHeight = 1.5.em,
                        fontFamily = BodyFont
                    )
                )
            }
        }
    }
}
