/*
 * Renders a settings row that pairs a large heading with a two-button unit toggle stacked
 * vertically, for current weight, height and target weight. Each public input turns a field of a
 * caller-supplied State into a selected index of 0 or 1 and reports taps through onUnitChanged
 * without changing any state itself, so the toggle only moves once the caller updates that State.
 * UnitValueRow places ValueLabel, weighted to fill the remaining width, to the left of
 * UnitSelector. State is passed as lambdas so the read happens inside UnitSelector's
 * derivedStateOf rather than in the outer composables.
 */
package app.bmi.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.helper.AppUtils
import androidx.compose.ui.text.font.Font
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Mode 1 selects the first button (kg) and every other mode value selects lb. The callback
 * receives the button index, 0 for kg and 1 for lb, not a mode value.
 */
@Composable
fun CurrentWeightInput(
    modifier: Modifier = Modifier,
    volumeState: () -> State<VolumeSetting>,
    onUnitChanged: (Int) -> Unit,
) {
    UnitValueRow(
        modifier = modifier,
        label = stringResource(R.string.what_your_current_weight),
        selectedIndex = {
            if (volumeState().value.mode == 1) {
                0
            } else {
                1
            }
        },
        unitLabel1 = R.string.kg_unit,
        unitLabel2 = R.string.menlose2_lb,
        onUnitSelected = onUnitChanged
    )
}

/**
 * Unit choice is read from steps: 0 selects cm (index 0) and any other value selects feet (index
 * 1).
 */
@Composable
fun HeightInput(
    modifier: Modifier = Modifier,
    metricsState: () -> State<GuideMetrics>,
    onUnitChanged: (Int) -> Unit,
) {
    UnitValueRow(
        modifier = modifier,
        label = stringResource(R.string.your_height),
        selectedIndex = {
            if (metricsState().value.steps == 0) 0 else 1
        },
        unitLabel1 = R.string.cm,
        unitLabel2 = R.string.unit_feet,
        onUnitSelected = onUnitChanged
    )
}

/**
 * Shared by all three inputs, with a fixed 26 dp start and 24 dp end inset. The label is typed as
 * CharSequence so plain and styled titles can both be passed, but only String and AnnotatedString
 * are drawn by ValueLabel.
 */
@Composable
fun UnitValueRow(
    modifier: Modifier,
    label: CharSequence,
    selectedIndex: () -> Int,
    @StringRes unitLabel1: Int,
    @StringRes unitLabel2: Int,
    onUnitSelected: (Int) -> Unit
) {
    Row(
        modifier = modifier.padding(start = 26.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Value Label
        ValueLabel(
            modifier = Modifier.weight(1f),
            text = label
        )


        // Unit Selector Group
        UnitSelector(
            selectedIndex = selectedIndex,
            unitLabel1 = unitLabel1,
            unitLabel2 = unitLabel2,
            onUnitSelected = onUnitSelected
        )
    }
}

/**
 * Same kg/lb mapping as CurrentWeightInput, but the mode is read from settings inside the
 * TrackSelection, and the title is styled rather than plain.
 */
@Composable
fun TargetWeightInput(
    modifier: Modifier = Modifier,
    targetState: () -> State<TrackSelection>,
    onUnitChanged: (Int) -> Unit,
) {
    val highlightFont = stringResource(R.string.target_menlose2)
    val string = stringResource(R.string.guide_target_title)
    // A single-font family is built on every composition and used only for the highlighted span
    // below.
    val family = FontFamily(
        fonts = arrayOf(Font(R.font.archivo_extrabold)).toList()
    )

    // The highlighted part of the title is drawn in the primary color and the bold font
    val annotated = buildAnnotatedString {
        // The title is rebuilt as the text before the highlight, the highlight itself, then the
        // text after, as split by AppUtils.
        append(AppUtils.textBefore(string, highlightFont))
        pushStyle(
            SpanStyle(
                color = AppColors.primary,
                fontFamily = family
            )
        )
        append(highlightFont)
        // Closing the style here keeps the primary color and bold font from spreading into the
        // trailing text.
        pop()
        append(AppUtils.textAfter(string, highlightFont))
    }



    UnitValueRow(
        modifier = modifier,
        label = annotated,
        selectedIndex = {
            if (targetState().value.settings.mode == 1) 0 else 1
        },
        unitLabel1 = R.string.kg_unit,
        unitLabel2 = R.string.menlose2_lb,
        onUnitSelected = onUnitChanged
    )
}


/**
 * Both branches use identical styling because Text has separate overloads for String and
 * AnnotatedString. Any other CharSequence, such as a StringBuilder, matches neither branch and
 * draws nothing.
 */
@Composable
fun ValueLabel(modifier: Modifier, text: CharSequence) {
    when (text) {
        is AnnotatedString -> {
            Text(
                text = text,
                modifier = modifier.padding(end = 20.dp),
                style = AppTypography.headline.copy(fontSize = 32.sp)
            )
        }

        is String -> {
            Text(
                text = text,
                modifier = modifier.padding(end = 20.dp),
                style = AppTypography.headline.copy(fontSize = 32.sp)
            )
        }
    }

}


@Composable
fun UnitSelector(
    selectedIndex: () -> Int,
    @StringRes unitLabel1: Int,
    @StringRes unitLabel2: Int,
    onUnitSelected: (Int) -> Unit
) {
    // The remember has no keys, so the selectedIndex lambda captured at first composition is the
    // one kept. Reading State inside derivedStateOf means this composable recomposes only when the
    // resulting index changes, not on every change to the wider state object.
    val selected = remember { derivedStateOf { selectedIndex() } }.value

    val accent = AppColors.accent
    val textStyle = AppTypography.labelStyle
    val primary = AppColors.primary
    // Two 60 by 30 dp boxes rounded on the outer corners form one pill. The selected box gets the
    // primary background and accent text, while the other stays grey.
    Column {
        // Unit 1 Button
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(30.dp)
                .background(
                    if (selected == 0) primary else colorResource(R.color.bg_color_eeeeee),
                    RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
                )
                .padding(vertical = 1.dp)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = ripple(
                        bounded = false,
                        color = accent
                    ),
                    onClick = remember(selected, onUnitSelected) {
                        {
                            // Tapping the already selected button does nothing. The lambda is
                            // keyed on selected so this check never compares against a stale
                            // index, e.g. after switching from 1 to 0 a tap here is ignored.
                            if (selected != 0) {
                                onUnitSelected(0)
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(unitLabel1),
                style = textStyle.copy(
                    color = if (selected == 0) accent else colorResource(R.color.text_color_8C8C8E),
                    fontSize = 16.sp
                )
            )
        }

        // Unit 2 Button
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(30.dp)
                .background(
                    if (selected == 1) primary else colorResource(R.color.bg_color_eeeeee),
                    RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp)
                )
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = ripple(
                        bounded = false,
                        color = accent
                    ),
                    onClick = remember(selected, onUnitSelected) {
                        {
                            // Mirrors the first button: only a change from index 0 to 1 fires the
                            // callback.
                            if (selected != 1) {
                                onUnitSelected(1)
                            }
                        }
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(unitLabel2),
                style = textStyle.copy(
                    color = if (selected == 1) accent else colorResource(R.color.text_color_8C8C8E),
                    fontSize = 16.sp
                )
            )
        }
    }
}
