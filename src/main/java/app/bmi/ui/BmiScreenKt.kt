/*
 * Shows a BMI card whose content comes from a caller-supplied lambda returning
 * State<VolumeSetting>. BmiContent reads only the muted flag and, when it is set, shows a fixed
 * current-weight prompt instead of any BMI. Otherwise BmiResultSection computes a BMI Float from
 * the setting's height and gain and hands it to BmiSummary. BmiSummary shows the number coloured
 * by range, an icon and category label, and a BMIView gauge. A tip text is chosen by the same 16,
 * 18.5, 25, 30 and 35 thresholds that pick the number's colour.
 */
package app.bmi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import theme.AppTextStyles
import app.util.AppHelpers
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.bmi.BMIView

@Composable
fun BmiResultSection(state: () -> State<VolumeSetting>) {
    // remember has no keys, so the derivedStateOf built on first composition keeps using the state
    // lambda captured then; a different lambda passed later is not picked up. The BMI is
    // recomputed only when a state read inside the block changes.
    val bmi by remember {
        derivedStateOf {
            // Reading state().value inside derivedStateOf subscribes this calculation to the
            // VolumeSetting state, so a new setting produces a new BMI.
            val volumeSetting = state().value
            val count = volumeSetting.computeGain()
            // Mode 1 rounds the value before the BMI is computed.
            val gain =
                if (volumeSetting.mode == 1) {
                    androidx.datastore.preferences.protobuf.k1_2.e(count)
                } else {
                    count.toDouble()
                }
            // The result is narrowed to Float, and that Float drives both the tip thresholds below
            // and the text and gauge in BmiSummary.
            AppHelpers.computeBmi(volumeSetting.source.height, gain).toFloat()
        }
    }
    val context = LocalContext.current
    Column(
        modifier =
            Modifier.background(
                color = colorResource(R.color.bg_color_F7F9FD),
                shape = RoundedCornerShape(16.dp),
            ).padding(
                start = 16.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        BmiSummary(
            modifier = Modifier.fillMaxWidth(1f),
            value = bmi,
        )
        Spacer(Modifier.height(5.dp))
        // Each branch covers a half-open range, lower bound included, upper excluded: 24.9 gives
        // the 18.5 to 25 text, while exactly 25.0 gives the overweight text. A NaN BMI fails every
        // comparison and falls to the severely overweight tip.
        val text =
            when {
                bmi < 16.0f -> {
                    context.getString(
                        R.string.bmi_severely_underweight_tips,
                    )
                }

                bmi >= 16.0f && bmi < 18.5f -> {
                    context.getString(
                        R.string.bmi_underweight_tips,
                    )
                }

                bmi >= 18.5f && bmi < 25.0f -> {
                    context.getString(
                        R.string.bmi_between_18_5_and_25_desc,
                    )
                }

                bmi >= 25.0f && bmi < 30.0f -> {
                    context.getString(
                        R.string.bmi_overweight_tips,
                    )
                }

                bmi >= 30.0f && bmi < 35.0f -> {
                    context.getString(
                        R.string.bmi_obese_tips,
                    )
                }

                else -> {
                    context.getString(
                        R.string.bmi_severely_overweight_tips,
                    )
                }
            }
        Text(
            modifier = Modifier.fillMaxWidth(1f),
            text = text,
            style =
                AppTextStyles.bodyText.copy(
                    color = colorResource(R.color.text_color_70202641),
                    fontSize = 14.sp,
                    lineHeight = 1.28.em,
                ),
        )
    }
}

@Composable
fun CurrentWeightSection() {
    // Uses the same background, corner radius and padding as BmiResultSection, so the card keeps
    // its look when muted toggles.
    Row(
        modifier =
            Modifier.background(
                color = colorResource(R.color.bg_color_F7F9FD),
                shape = RoundedCornerShape(16.dp),
            ).padding(
                start = 16.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 20.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.img_coach_white),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(R.string.current_weight_tips),
            style =
                AppTextStyles.bodyText.copy(
                    fontSize = 16.sp,
                    lineHeight = 1.12.em,
                ),
        )
    }
}

@Composable
fun BmiContent(
    modifier: Modifier = Modifier,
    state: () -> State<VolumeSetting>,
) {
    // Only muted is read here, so BmiContent recomposes when that flag flips, not on every gain
    // change. The lambda itself is passed down unevaluated so BmiResultSection does its own reads.
    val muted by
        remember {
            derivedStateOf {
                state().value.muted
            }
        }
    val scrollState = rememberScrollState()
    // Padding comes after verticalScroll, so the 20 dp top gap is part of the scrolled content
    // rather than a fixed margin.
    Box(
        modifier.fillMaxWidth().verticalScroll(scrollState).padding(top = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (muted) {
            CurrentWeightSection()
        } else {
            BmiResultSection(state)
        }
    }
}

@Composable
fun BmiSummary(
    value: Float,
    modifier: Modifier,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        BmiValueText(value, Modifier)
        Spacer(Modifier.width(20.dp))
        // weight(1f) gives the indicator all width left after the value text and the 20 dp spacer,
        // and its End alignment pushes the label and gauge to the right edge.
        BmiIndicator(
            value,
            Modifier.weight(1f),
        )
    }
}

@Composable
fun BmiValueText(
    value: Float,
    modifier: Modifier,
) {
    Column(modifier) {
        Text(
            text = stringResource(R.string.your_bmi),
            style = AppTextStyles.labelText.copy(fontSize = 16.sp),
        )
        Spacer(Modifier.height(5.dp))
        // The Float is printed with toString and no formatting, so a value such as 22.857143
        // appears with all its digits; any rounding must happen before this point.
        Text(
            modifier = Modifier,
            text = value.toString(),
            style =
                AppTextStyles.valueText.copy(
                    color =
                        when {
                            // These colour ranges mirror the tip thresholds in BmiResultSection
                            // and must change together with them. For example, 31.2 fails the
                            // first four checks, passes 30 to 35, and gets the fifth colour; 35.0
                            // and above get the last.
                            value < 16.0f -> {
                                Color(0xFF1E5DFF)
                            }

                            value >= 16.0f && value < 18.5f -> {
                                Color(0xFF0C99FF)
                            }

                            value >= 18.5f && value < 25.0f -> {
                                Color(0xFF0ACF71)
                            }

                            value >= 25.0f && value < 30.0f -> {
                                Color(0xFFFFCF53)
                            }

                            value >= 30.0f && value < 35.0f -> {
                                Color(0xFFFF7A00)
                            }

                            else -> {
                                Color(0xFFD13C3C)
                            }
                        },
                    fontSize = 32.sp,
                ),
        )
    }
}

@Composable
fun BmiIndicator(
    value: Float,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and the label both come from AppHelpers with the same value, so their
            // category matches the one used for the tip and the number's colour.
            Image(
                painter = painterResource(AppHelpers.getIconResForBmi(value)),
                contentDescription = "",
                modifier = Modifier.size(19.dp),
            )
            Spacer(Modifier.width(7.dp))
            Text(
                text = AppHelpers.getBmiCategoryLabel(context, value),
                style = AppTextStyles.labelText.copy(fontSize = 18.sp),
            )
        }
        Spacer(Modifier.height(10.dp))
        // The BMIView is created once from the composition context through the constructor
        // reference. update runs after creation and again whenever value changes, writing the new
        // bmiValue into the existing view at a fixed 107 by 11 dp.
        AndroidView(
            ::BMIView,
            Modifier.size(107.dp, 11.dp),
            update = { view ->
                view.bmiValue = value
            },
        )
    }
}
