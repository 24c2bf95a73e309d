/*
 * Draws two parts of the reminder guide screen: a centered opt-out checkbox row and a title with a
 * description that has one highlighted span. checkRow does not hold the flag itself. It reads it
 * through the flagState lambda and reports taps through onToggle, so the caller owns the state and
 * must write the new value back for the row to change. reminderText formats a string resource with
 * a highlight argument and then restyles that same argument inside the result.
 */
package app.bmi.ui

import androidx.activity.t_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun checkRow(modifier: Modifier = Modifier, flagState: () -> State<GuideFlag>, onToggle: (Boolean) -> Unit) {
    // Calling flagState() and reading .value during composition subscribes this composable to the
    // State, so a new flag value causes recomposition.
    val enabled = flagState().value.enabled
    // remember keeps the same interaction source across recompositions, and the clickable below is
    // bound to it.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .background(AppColors.pageBackground)
            .fillMaxWidth()
            .padding(top = 15.dp, bottom = 25.dp),
        contentAlignment = Alignment.Center
    ) {
        // The whole row, icon and label, is one tap target, centered inside the full-width box.
        Row(
            modifier = Modifier
                .indication(MutableInteractionSource(), null)
                .clickable(interactionSource = interactionSource, indication = null) { onToggle(!enabled) },
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The checked state shows the check drawable, and the unchecked state shows a grey
            // rounded square.
            if (enabled) {
                Image(
                    painter = painterResource(R.drawable.img_guide_check),
                    modifier = Modifier
                        .width(19.dp)
                        .height(19.dp),
                    contentDescription = "",
                )
            } else {
                // The placeholder is the same 19×19 dp as the checked image, so the label does not
                // shift when the state toggles. RoundedCornerShape(24) rounds each corner by 24
                // percent.
                Box(
                    modifier = Modifier
                        .width(19.dp)
                        .height(19.dp)
                        .background(
                            colorResource(R.color.bg_color_DADCDF),
                            RoundedCornerShape(24)
                        )
                )
            }

            Spacer(modifier = Modifier.width(11.dp))
            Text(
                stringResource(R.string.i_do_not_need_it),
                style = AppTypography.bodyStyle.copy(
                    color = colorResource(id = R.color.text_color_50000000),
                    fontSize = 14.sp,
                ),
            )

        }
    }
}

@Composable
fun reminderText(modifier: Modifier = Modifier) {
    // Both texts share the 26 dp side padding and the page background.
    Column(
        modifier = modifier
            .background(AppColors.pageBackground)
            .fillMaxWidth()
            .padding(start = 26.dp, end = 26.dp),
    ) {

        Text(
            text = stringResource(R.string.remind_you_to_exercise),
            style = AppTypography.titleStyle.copy(fontSize = 32.sp, lineHeight = 1.06.em),
        )

        Spacer(modifier = Modifier.height(13.dp))

        // The highlighted part of the description is drawn bold and in the accent color
        val highlight = t_2.n("", "")
        // The highlight is passed as the format argument, so it appears inside describe and can be
        // located again below.
        val describe = stringResource(R.string.guide_reminder_describe, highlight)
        Text(
            text = buildAnnotatedString {
                // The text is split at the first occurrence of highlight. For describe "Tap X
                // daily" and highlight "X", the result is "Tap " plain, then "X" styled, then "
                // daily" plain.
                append(describe.substringBefore(highlight))
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.text_color_2F8FFF),
                        fontFamily = FontFamily(Font(R.font.archivo_bold))
                    )
                ) {
                    append(highlight)
                }
                // substringAfter also splits at the first occurrence, so any later repeats of the
                // highlight keep the body style.
                append(describe.substringAfter(highlight))
            },
            modifier = Modifier.padding(bottom = 15.dp),
            style = AppTypography.bodyStyle.copy(
                color = colorResource(id = R.color.text_color_70000000),
                fontSize = 18.sp,
            ),
        )

    }

}
