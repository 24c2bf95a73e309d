/*
 * Builds a plan-details screen in Jetpack Compose from one PlanData. It has a weight-goal header
 * with an animated start-to-goal chart, a card for focus, level, duration and calories, and a
 * horizontal preview of day cards, with a start button over the bottom. planActions stacks
 * statsSection, planOverview and weekPreview in that order. statsSection derives the weight
 * difference and its ratio to current weight and passes them to weightChart, which measures where
 * its two vertical lines land on screen and shifts the weight bubbles inward to keep a margin from
 * the screen edges. Four animation values in weightChart run one after another, and several
 * sections layer backgrounds around a clip, so modifier order sets their look.
 */
package app.bmi.ui

import androidx.compose.animation.core.animate
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.helper.UnitUtils
import app.helper.annotatedStringResource
import app.helper.highlightedText
import app.modifier.screenPadding
import app.slider.IconActionButton
import app.slider.SelectableLabel
import theme.BodyTextStyle
import theme.PrimaryColor
import theme.SurfaceColor
import theme.TextColor
import theme.TitleTextStyle
import app.util.roundTo
import app.util.ScreenUtils
import alvinia.weightloss.loseweight.loseweightapp.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Summary card of the plan. data.dayIndex chooses the focus text and body image (0 full, 1 upper,
 * anything else lower). data.heightCm is read as the plan level, which picks duration and calorie
 * strings in the bands 0–1, 2–3 and everything else.
 */
@Composable
fun planOverview(data: PlanData) {
    val ctx = LocalContext.current
    val focus = data.dayIndex
    // Modifier order matters here: the first background fills the whole area including the 13dp
    // bottom padding, then the clip and second background paint the rounded surface card inside
    // it, leaving a strip of the first color visible below the card's rounded corners.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_color_E2E8EF), RectangleShape)
            .padding(bottom = 13.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(SurfaceColor)
            .padding(start = 27.dp, top = 24.dp, end = 19.dp, bottom = 29.dp)
    ) {
        Text(
            text = stringResource(R.string.designed_for_you),
            style = TitleTextStyle.copy(fontSize = 18.sp)
        )
        Spacer(modifier = Modifier.height(11.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f).padding(end = 18.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                detailRow(
                    R.drawable.icon_graph_focus,
                    R.string.focus_area,
                    stringResource(
                        when (focus) { 0 -> R.string.full_body; 1 -> R.string.upper_body; else -> R.string.lower_body }
                    )
                )
                // A level of 2 gives ten_to_fifteen and three_hundred below, while a level of 5
                // falls through to both else branches.
                val level = data.heightCm
                detailRow(
                    R.drawable.icon_graph_level,
                    R.string.plan_level,
                    androidx.compose.ui.platform.l2_2.J(level, LocalContext.current),
                    when (data.weekCount) {
                        // weekCount 1 and 2 give one parenthesised note, 3 joins both notes with a
                        // slash, and any other value gives an empty string, which detailRow treats
                        // as no subtitle.
                        1 -> "(" + ctx.getString(R.string.no_jumping) + ")"
                        2 -> "(" + ctx.getString(R.string.low_impact) + ")"
                        3 -> "(" + ctx.getString(R.string.no_jumping) + "/" + ctx.getString(R.string.low_impact) + ")"
                        else -> ""
                    }
                )
                detailRow(
                    R.drawable.icon_graph_duration, R.string.est_duration,
                    stringResource(
                        when (level) {
                            0, 1 -> R.string.seven_to_twelve
                            2, 3 -> R.string.ten_to_fifteen
                            else -> R.string.twelve_to_thirty
                        }
                    )
                )
                detailRow(
                    R.drawable.icon_graph_burnt, R.string.daily_burned_calories,
                    stringResource(
                        when (level) {
                            0, 1 -> R.string.two_hundred
                            2, 3 -> R.string.three_hundred
                            else -> R.string.three_hundred_and_sixty
                        }
                    )
                )
            }

            // Uses the same dayIndex mapping as the focus text, so the image and the label always
            // agree.
            Image(
                painter = painterResource(
                    when (focus) {
                        0 -> R.drawable.icon_full
                        1 -> R.drawable.icon_upper
                        else -> R.drawable.icon_lower
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(120.dp, 240.dp),
                colorFilter = ColorFilter.tint(PrimaryColor)
            )
        }
    }
}

/**
 * Icon plus a label/value column, used for each row of planOverview. The subtitle and the spacer
 * above it are added only when subtitle is neither null nor empty.
 */
@Composable
fun detailRow(iconRes: Int, labelRes: Int, value: String, subtitle: String? = null) {
    Row {
        // ContentScale.None draws the icon at its intrinsic size inside the 28dp box instead of
        // scaling it to fit.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.width(11.dp))
        Column {
            Text(
                text = stringResource(labelRes),
                style = BodyTextStyle.copy(color = TextColor.copy(alpha = 0.7f), fontSize = 14.sp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(text = value, style = TitleTextStyle.copy(fontSize = 18.sp))
            if (!subtitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(5.dp))
                Text(text = subtitle, style = BodyTextStyle.copy(fontSize = 14.sp))
            }
        }
    }
}

/**
 * Screen root: a fixed top row with the edit button, then one vertical scroll holding the three
 * sections, with the get-my-plan label laid over the bottom of the Box. onStart is optional; when
 * it is null, clicking the label does nothing.
 */
@Composable
fun planActions(
    data: PlanData,
    onEdit: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(SurfaceColor)
            .screenPadding()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconActionButton(onClick = onEdit)
            }
            // All three sections share this one scroll state, so they scroll together as a single
            // column under the fixed top row.
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                statsSection(data)
                planOverview(data)
                weekPreview(data)
            }
        }

        // Declared after the Column inside the same Box, so it is drawn on top of the scrolling
        // content rather than below it.
        SelectableLabel(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            text = stringResource(R.string.get_my_plan),
            onClick = { onStart?.invoke() }
        )
    }
}

/**
 * Week card: a title, a subtitle chosen by dayIndex with the same 0/1/else mapping as
 * planOverview, and a horizontally scrolling row with one dayCard per entry of data.items, in list
 * order.
 */
@Composable
fun weekPreview(data: PlanData) {
    val d = data.dayIndex
    // Same layered-background approach as planOverview, but only the top corners are rounded and
    // there is no bottom padding strip.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_color_E2E8EF), RectangleShape)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(SurfaceColor)
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.week_preview),
            modifier = Modifier.padding(start = 27.dp),
            style = TitleTextStyle.copy(fontSize = 18.sp)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(
                when (d) { 0 -> R.string.full_body_fat_blast; 1 -> R.string.upper_body_shaper; else -> R.string.lower_body_pump }
            ),
            modifier = Modifier.padding(start = 27.dp),
            style = BodyTextStyle.copy(color = PrimaryColor, fontSize = 16.sp)
        )
        Box(
            modifier = Modifier.padding(top = 17.dp).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            LazyRow(
                contentPadding = PaddingValues(start = 27.dp, top = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(data.items) { item ->
                    dayCard(item)
                }
            }
            // Fade-out overlay over the day cards
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(58.dp)
                    .background(Brush.horizontalGradient(listOf(SurfaceColor.copy(alpha = 0f), SurfaceColor)))
            )
        }
        // Leaves room at the end of the scroll so the content above can be scrolled clear of the
        // label that planActions draws over the bottom of the screen.
        Spacer(modifier = Modifier.height(100.dp))
    }
}

/**
 * Header of the screen: headline, goal sentence and coach image, followed by weightChart. data.age
 * is passed on as the unit code for UnitUtils.getWeightUnitLabel and for the chart's bubbles.
 */
@Composable
fun statsSection(data: PlanData) {
    val speed = data.speed
    val current = data.currentWeight
    val goal = data.goalWeight
    val unit = data.age
    // diff is goal minus current, put through roundTo with 1, so a negative value means weight to
    // lose. absRatio is the change relative to the current weight, put through roundTo with 3. For
    // current 80 and goal 72, diff is -8 and abs(-8 / 80) is 0.1 before rounding.
    val diff = roundTo(1, goal - current).toFloat()
    val absRatio = roundTo(3, abs(diff / current)).toFloat()

    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_color_E2E8EF), RectangleShape)
            .padding(bottom = 13.dp)
            .clip(RoundedCornerShape(bottomEnd = 24.dp, bottomStart = 24.dp))
            .background(SurfaceColor)
            .padding(bottom = 29.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 26.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // A diff of exactly zero takes the fitness headline, not the weight-loss one.
                val headline = if (diff >= 0f) annotatedStringResource(R.string.body_fitness_replace)
                else annotatedStringResource(R.string.weight_loss_replace)

                val ctx = LocalContext.current
                // abs drops the sign because gain_x or lose_x already states the direction; -8.0f
                // is printed as 8.0 followed by the unit label.
                val diffStr = abs(diff).toString() + " " + UnitUtils.getWeightUnitLabel(unit, ctx)

                val action = when {
                    diff > 0f -> stringResource(R.string.gain_x, diffStr)
                    diff < 0f -> stringResource(R.string.lose_x, diffStr)
                    else -> stringResource(R.string.build_your_dream_body)
                }
                // Ratios up to 0.1 use x_in_x_week and larger ones use x_around_8_weeks. A diff of
                // -8 from 80 (ratio 0.1) takes the first; a goal of 60 from 80 (ratio 0.25) takes
                // the second. A NaN ratio fails every comparison and lands in else.
                val timeLabel = when {
                    absRatio <= 0.05f -> stringResource(R.string.x_in_x_week, action, "")
                    absRatio > 0.05f && absRatio <= 0.1f -> stringResource(R.string.x_in_x_week, action, "")
                    else -> stringResource(R.string.x_around_8_weeks, action)
                }

                val subtitle = highlightedText(timeLabel, action)

                Text(text = headline, style = TitleTextStyle.copy(fontSize = 26.sp))
                Spacer(modifier = Modifier.height(9.dp))
                Text(text = subtitle, style = BodyTextStyle.copy(fontSize = 16.sp))
            }

            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(R.drawable.img_coach),
                contentDescription = null,
                modifier = Modifier.size(88.dp)
            )
        }

        // The bubbles show the start and goal weights as given, while the colors, edge handling
        // and end label depend on the derived diff and ratio.
        weightChart(
            diff = diff,
            startWeight = current,
            goalWeight = goal,
            ratio = absRatio,
            speed = speed,
            unit = unit
        )
    }
}

/**
 * Two vertical lines at the left and right edges, each topped by a weight bubble and ending at a
 * day label. flip, meaning a diff of zero or below, decides which bubble gets the primary color:
 * the goal bubble when losing or unchanged, the start bubble when gaining.
 */
@Composable
fun weightChart(
    diff: Float,
    startWeight: Float,
    goalWeight: Float,
    ratio: Float,
    speed: Float,
    unit: Int
) {
    val ctx = LocalContext.current
    val flip = diff <= 0f

    // All four progress values start at speed and are remembered without keys, so a different
    // speed passed in after the first composition has no effect.
    val animA = remember { mutableStateOf(speed) }
    val animB = remember { mutableStateOf(speed) }
    val animC = remember { mutableStateOf(speed) }
    val animD = remember { mutableStateOf(speed) }

    // LaunchedEffect(Unit) starts once while the chart stays in composition, and each animate
    // suspends until it finishes. The steps therefore run in order: the start bubble and day
    // labels fade in (A), the start line grows (B), the goal bubble fades in (C), and the goal
    // line grows (D). A value already at 1f has nothing to animate.
    LaunchedEffect(Unit) {
        animate(initialValue = animA.value, targetValue = 1f) { value, _ -> animA.value = value }
        animate(initialValue = animB.value, targetValue = 1f) { value, _ -> animB.value = value }
        animate(initialValue = animC.value, targetValue = 1f) { value, _ -> animC.value = value }
        animate(initialValue = animD.value, targetValue = 1f) { value, _ -> animD.value = value }
    }

    // Minimum distance in pixels kept between a bubble and the screen edge
    val itemHeight = with(LocalDensity.current) { 20.dp.toPx() }
    // screenW is compared directly with root pixel positions below. Like itemHeight, it is
    // captured by the keyless remembered derived states at first composition.
    val screenW = ScreenUtils.getScreenWidth(ctx)
    // size_a and size_b receive the root x of the start and end lines, and flag_a and flag_b
    // receive the measured widths of their bubbles. All four stay zero until the first layout pass
    // reports them.
    val size_a = remember { mutableStateOf(0f) }
    val size_b = remember { mutableStateOf(0f) }
    val flag_a = remember { mutableStateOf(0) }
    val flag_b = remember { mutableStateOf(0) }

    // Rightward shift for the start bubble: how far the start line's x falls short of the margin,
    // never negative. With a 60px margin and the line at x 10, the bubble moves 50px right. Before
    // layout, x is still 0, so it moves the full 60px.
    val numA = remember {
        derivedStateOf { (itemHeight - size_a.value).coerceAtLeast(0f) }
    }.value
    // Leftward shift for the goal bubble, never positive. With screenW 1080, a 60px margin and the
    // end line at x 1079, the shift is 1080 − 60 − 1079 = −59px. Before layout x is 0, so the
    // positive result is clamped to 0.
    val numB = remember {
        derivedStateOf { (screenW - itemHeight - size_b.value).coerceAtMost(0f) }
    }.value
    // True when half the start bubble's width, measured left of the line, reaches into the margin;
    // labeledItemAlt then aligns and shifts the arrow. Before layout both values are 0, so it
    // starts out true.
    val gFlag = remember {
        derivedStateOf { size_a.value - flag_a.value / 2f < itemHeight }
    }.value
    // Mirror test for the goal bubble against the right margin. It starts out false, because 0 is
    // not past screenW minus the margin.
    val gFlag2 = remember {
        derivedStateOf { size_b.value + flag_b.value / 2f > screenW - itemHeight }
    }.value

    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (startBubble, startLine, endBubble, endLine, startDay, endDay) = createRefs()
        val unitLabel = UnitUtils.getWeightUnitLabel(unit, ctx)

        // The start line runs from the start bubble's bottom to the top of the today label, which
        // fixes its height, and it is revealed from the top by animB.
        progressBar(
            modifier = Modifier
                .constrainAs(startLine) {
                    start.linkTo(parent.start)
                    top.linkTo(startBubble.bottom)
                    bottom.linkTo(startDay.top)
                    height = Dimension.fillToConstraints
                }
                .onGloballyPositioned { size_a.value = it.positionInRoot().x },
            gap = { animB.value }
        )
        // Centered over the start line by its start and end links, then offset by numA and faded
        // in by animA. onSizeChanged comes before offset, so the width reported to flag_a is
        // unaffected by the shift.
        labeledItemAlt(
            modifier = Modifier
                .constrainAs(startBubble) {
                    top.linkTo(parent.top)
                    start.linkTo(startLine.start)
                    end.linkTo(startLine.end)
                }
                .onSizeChanged { flag_a.value = it.width }
                .offset { IntOffset(numA.roundToInt(), 0) }
                .alpha(animA.value),
            text = "$startWeight $unitLabel",
            bg = SurfaceColor,
            styled = if (flip) TextColor else PrimaryColor,
            selected = gFlag,
            ts = numA
        )

        progressBar(
            modifier = Modifier
                .constrainAs(endLine) {
                    end.linkTo(parent.end)
                    top.linkTo(endBubble.bottom)
                    bottom.linkTo(endDay.top)
                    height = Dimension.fillToConstraints
                }
                .onGloballyPositioned { size_b.value = it.positionInRoot().x },
            gap = { animD.value }
        )
        // Goal-side counterpart: centered over the end line, shifted by numB, faded in by animC,
        // and its width feeds gFlag2 through flag_b.
        labeledItem(
            modifier = Modifier
                .constrainAs(endBubble) {
                    top.linkTo(parent.top)
                    start.linkTo(endLine.start)
                    end.linkTo(endLine.end)
                }
                .onSizeChanged { flag_b.value = it.width }
                .offset { IntOffset(numB.roundToInt(), 0) }
                .alpha(animC.value),
            text = "$goalWeight $unitLabel",
            bg = SurfaceColor,
            styled = if (flip) PrimaryColor else TextColor,
            selected = gFlag2,
            ts = numB
        )

        // startDay sits 64dp below the start bubble, which sets how long both lines are. endDay
        // shares its top, so the two labels form one row at the outer edges.
        dayLabel(
            dayStart = Modifier.constrainAs(startDay) {
                top.linkTo(startBubble.bottom, margin = 64.dp)
                start.linkTo(parent.start)
            },
            dayEnd = Modifier.constrainAs(endDay) {
                top.linkTo(startDay.top)
                end.linkTo(parent.end)
            },
            scale = { animA.value },
            flag = ratio
        )
    }
}

/**
 * Draws the today label and the end-week label, both faded by the value returned from scale. scale
 * is called once during composition, so each animation frame recomposes this function. flag is the
 * absRatio from statsSection, split at the same 0.05 and 0.1 thresholds used for the time label.
 */
@Composable
fun dayLabel(
    dayStart: Modifier,
    dayEnd: Modifier,
    scale: () -> Float,
    flag: Float
) {
    val total = scale()

    Text(
        text = stringResource(R.string.today),
        modifier = dayStart.alpha(total),
        style = TitleTextStyle.copy(color = TextColor.copy(alpha = 0.5f), fontSize = 12.sp)
    )
    Text(
        text = if (flag <= 0.05f) stringResource(R.string.week_x, "")
        else if (flag > 0.05f && flag <= 0.1f) stringResource(R.string.week_x, "")
        else stringResource(R.string.week_x, ""),
        modifier = dayEnd.alpha(total),
        style = TitleTextStyle.copy(color = TextColor.copy(alpha = 0.5f), fontSize = 12.sp)
    )
}

/**
 * Goal-weight bubble: text in bg color on a rounded styled background, with a 10×5dp downward
 * arrow below it. When selected, the content aligns to the end and the arrow is drawn shifted by
 * −ts. ts is numB, zero or negative, so the arrow moves right by the amount the whole bubble was
 * moved left.
 */
@Composable
fun labeledItem(modifier: Modifier, text: String, bg: Color, styled: Color, selected: Boolean, ts: Float) {
    Column(
        modifier = modifier,
        horizontalAlignment = if (selected) Alignment.End else Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .background(styled, RoundedCornerShape(9.dp))
                .padding(horizontal = 8.dp, vertical = 7.dp)
        ) {
            Text(text = text, style = TitleTextStyle.copy(color = bg, fontSize = 16.sp))
        }
        Canvas(modifier = Modifier.size(10.dp, 5.dp)) {
            // Arrow pointing down from the bubble, shifted while the bubble is pinned to the edge
            val arrow = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
                close()
            }
            translate(left = if (selected) -ts else 0f) {
                drawPath(arrow, styled)
            }
        }
    }
}

/**
 * Start-weight counterpart of labeledItem. When selected, the content aligns to the start instead.
 * ts here is numA, zero or positive, so −ts moves the arrow left by the distance the bubble was
 * pushed right.
 */
@Composable
fun labeledItemAlt(modifier: Modifier, text: String, bg: Color, styled: Color, selected: Boolean, ts: Float) {
    Column(
        modifier = modifier,
        horizontalAlignment = if (selected) Alignment.Start else Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .background(styled, RoundedCornerShape(9.dp))
                .padding(horizontal = 8.dp, vertical = 7.dp)
        ) {
            Text(text = text, style = TitleTextStyle.copy(color = bg, fontSize = 16.sp))
        }
        Canvas(modifier = Modifier.size(10.dp, 5.dp)) {
            // Arrow pointing down from the bubble, shifted while the bubble is pinned to the edge
            val arrow = Path().apply {
                moveTo(0f, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width / 2f, size.height)
                close()
            }
            translate(left = if (selected) -ts else 0f) {
                drawPath(arrow, styled)
            }
        }
    }
}

/**
 * Card for one day. An entry with no actions is a rest day, with the rest image and rest label.
 * Otherwise item.total is used as the drawable id, and the label shows progress + 1, so a progress
 * of 0 reads as day 1.
 */
@Composable
fun dayCard(item: ActionListData) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.bg_color_F7F9FD), RoundedCornerShape(22.dp))
            .padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(
                if (item.actions.isEmpty()) R.drawable.img_plan_rest else item.total
            ),
            contentDescription = null,
            modifier = Modifier.size(83.dp).clip(RoundedCornerShape(20.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = if (item.actions.isEmpty()) stringResource(R.string.rest_day)
                   else stringResource(R.string.day_index, (item.progress + 1).toString()),
            style = TitleTextStyle.copy(fontSize = 16.sp)
        )
    }
}

/**
 * Thin vertical line whose visible part grows with gap(). clipRect keeps the top size.height ×
 * delta pixels, so 0 hides it, 0.5 shows the upper half and 1 shows it whole. drawWithContent sits
 * before width and background in the chain, so the clip applies to the line's own background. gap
 * is called during composition, so each change recomposes the bar.
 */
@Composable
fun progressBar(modifier: Modifier, gap: () -> Float) {
    val delta = gap()
    Box(
        modifier = modifier
            .drawWithContent {
                // Reveal the line from the top according to the current progress
                clipRect(bottom = size.height * delta) {
                    this@drawWithContent.drawContent()
                }
            }
            .width(1.dp)
            .background(TextColor.copy(alpha = 0.05f), RoundedCornerShape(1.5.dp))
    )
}

/**
 * Returns the state's current value. When called during composition, it records a read, so the
 * caller recomposes whenever the state changes.
 */
fun readFloat(state: MutableState<Float>): Float {
    return state.value
}
