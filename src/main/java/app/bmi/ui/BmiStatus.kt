/*
 * Renders a card that rates a weight goal. It reads the current TrackSelection once and takes the
 * weight from resolveIndex. It takes a reference value from settings.computeGain and computes a
 * BMI for that weight from the stored height in centimetres. The sign of weight minus the
 * reference picks a loss or gain branch. The BMI and the percentage gap then pick one
 * TrackSelectionStatus, or a neutral one when the two are equal. That status supplies the icon,
 * title colour, a sentence with the percentage highlighted and a tip, laid out in a rounded card.
 */
package app.bmi.ui

import androidx.activity.t_2 as t
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.k1_2 as k1
import app.debug.UserPrefs
import workout.storage.DecimalRounder
import theme.AppColors
import theme.TextStyleCompat
import app.util.TextParts
import alvinia.weightloss.loseweight.loseweightapp.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

@Composable
fun WeightStatusCard(
    modifier: Modifier = Modifier,
    state: () -> State<TrackSelection>,
    isMetric: Boolean = UserPrefs.instance.counterPref,
) {
    // Reading state().value inside this composable makes it recompose whenever that State changes.
    val state = state().value
    // Despite its name, this is the reference the weight is compared against and the divisor of
    // the percentage gap, not the BMI computed below.
    val bmi = state.settings.computeGain()
    // Mode 1 uses the weight directly in the formula; any other mode first passes it through k1.f.
    val isMetric = state.settings.mode == 1
    val weight = state.resolveIndex()
    val height = state.source.height
    // Nothing is drawn when height or the reference is zero; the check on bmi also keeps delta /
    // bmi below from dividing by zero.
    if (height == 0f || bmi == 0f) {
        return
    }

    // BMI for the target weight; height is in centimetres
    val result = run {
        // This local shadows the outer bmi only inside run; it stays 0 when height or weight is
        // not positive, so result is 0 then.
        var bmi = 0f
        if (height > 0 && weight > 0) {
            // Centimetres to metres, e.g. 170 becomes 1.7.
            val h = height.toDouble() / 100.0
            val w = if (isMetric) weight.toDouble() else k1.f(weight.toDouble())
            // Weight over height squared: 60 / 1.7² = 60 / 2.89 ≈ 20.76 before formatting.
            val result = w / (h.pow(2.0))
            // The DecimalFormat pattern decides how many digits survive the format-then-parse
            // round trip below.
            val pattern = t.n("", "")
            var dValue = result
            val value = if (dValue <= 0.0) {
                t.n("", "")
            } else {
                try {
                    // US symbols keep the decimal separator a dot, so toFloat can parse the text
                    // whatever the device locale is.
                    val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
                    val decimalFormat = DecimalFormat(pattern, decimalFormatSymbols)
                    decimalFormat.format(dValue)
                } catch (e: Exception) {
                    dValue.toString()
                }
            }
            bmi = value.toFloat()
        }
        bmi
    }

    // Uses the outer bmi from computeGain, not the run block's local. A negative delta selects the
    // loss branch, and a positive one the gain branch.
    val delta = weight - bmi
    // Gap as a share of the reference: weight 60 against 66 gives delta -6 and -6 / 66 ≈ -0.0909,
    // so deltaPercent is about 9.1.
    val deltaPercent = (abs(DecimalRounder.round(3, delta / bmi)) * 100).toFloat()

    // Branches are tried in order, so the BMI warning wins over every percentage band.
    val status = when {
        // Exact equality gives the neutral status; its tip of 0 is never resolved, because the tip
        // and the percentage only appear when delta is non-zero.
        delta == 0f -> {
            TrackSelectionStatus(
                drawable = R.drawable.icon_expression_13,
                title = R.string.thats_good,
                content = R.string.not_bad_content,
                tip = 0,
                color = R.color.text_color_58C569
            )
        }

        delta < 0 -> {
            when {
                // A loss that ends at a BMI under 18.5 gets the red warning whatever the
                // percentage.
                result < 18.5 -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_9,
                    title = R.string.notice_menlose2,
                    content = R.string.you_will_lose_body_weight_rate,
                    tip = R.string.notice_tips_1,
                    color = R.color.text_color_F13C3C
                )
                // Loss bands are under 10 %, then 10 to 15 % inclusive, then above 15 %; the 9.1
                // example lands here.
                deltaPercent < 10 -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_4,
                    title = R.string.nice_choice,
                    content = R.string.you_will_lose_body_weight_rate,
                    tip = R.string.nice_tips_1,
                    color = R.color.text_color_0094ff
                )
                deltaPercent <= 15f -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_7,
                    title = R.string.hard_but_doable,
                    content = R.string.you_will_lose_body_weight_rate,
                    tip = R.string.hard_tips_1,
                    color = R.color.text_color_FFA800
                )
                else -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_8,
                    title = R.string.great_ambition,
                    content = R.string.you_will_lose_body_weight_rate,
                    tip = R.string.great_tips_1,
                    color = R.color.text_color_FF6E00
                )
            }
        }

        else -> {
            when {
                // A gain that ends at a BMI of 25 or more gets the warning first.
                result >= 25 -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_9,
                    title = R.string.notice_menlose2,
                    content = R.string.you_will_gain_body_weight_rate,
                    tip = R.string.notice_tips_2,
                    color = R.color.text_color_F13C3C
                )
                // Gain bands are narrower: under 5 %, then 5 to 10 % inclusive, then above 10 %.
                deltaPercent < 5f -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_4,
                    title = R.string.nice_choice,
                    content = R.string.you_will_gain_body_weight_rate,
                    tip = R.string.nice_tips_2,
                    color = R.color.text_color_0094ff
                )
                deltaPercent <= 10f -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_7,
                    title = R.string.hard_but_doable,
                    content = R.string.you_will_gain_body_weight_rate,
                    tip = R.string.hard_tips_2,
                    color = R.color.text_color_FFA800
                )
                else -> TrackSelectionStatus(
                    drawable = R.drawable.icon_expression_8,
                    title = R.string.great_ambition,
                    content = R.string.you_will_gain_body_weight_rate,
                    tip = R.string.great_tips_2,
                    color = R.color.text_color_FF6E00
                )
            }
        }
    }

    // The card scrolls vertically within whatever height the caller's modifier allows.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(top = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(colorResource(R.color.bg_color_F7F9FD), RoundedCornerShape(16.dp))
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 14.dp,
                    bottom = 20.dp
                )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(status.drawable),
                    contentDescription = "",
                    modifier = Modifier.size(36.dp, 36.dp)
                )
                Spacer(modifier = Modifier.width(15.dp))
                Column {
                    val titleStyle = TextStyleCompat.primary
                    Text(
                        text = stringResource(status.title),
                        style = titleStyle.copy(
                            color = colorResource(status.color),
                            fontSize = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.height(7.dp))
                    if (delta != 0f) {
                        // the percentage inside the sentence is highlighted
                        val percent = "${deltaPercent}%"
                        val content = stringResource(status.content, "${deltaPercent}%")
                        Text(
                            text = buildAnnotatedString {
                                // TextParts.before and after split the sentence around percent, so
                                // only that piece gets the highlight colour.
                                append(TextParts.before(content, percent))
                                withStyle(SpanStyle(color = AppColors.highlight)) {
                                    append(percent)
                                }
                                append(TextParts.after(content, percent))
                            },
                            style = titleStyle.copy(fontSize = 16.sp)
                        )
                    } else {
                        // With no gap, the content string is resolved without a format argument.
                        Text(
                            text = stringResource(status.content),
                            style = titleStyle.copy(fontSize = 16.sp)
                        )
                    }
                }
            }

            // The tip appears only for a non-zero gap, which also skips the neutral status's tip
            // id of 0.
            if (delta != 0f) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(status.tip),
                    style = TextStyleCompat.secondary.copy(
                        color = colorResource(R.color.text_color_70202641),
                        fontSize = 14.sp,
                        lineHeight = 1.28.em
                    )
                )
            }
        }
    }
}
