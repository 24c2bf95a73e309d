/*
 * Draws the guide page that picks a workout style as three tappable rows under a heading, inside a
 * column that scrolls when the rows do not fit. It reads the stored answer from the provider's
 * state and reports each change through the callback, keeping no copy of its own. The standard row
 * always reports 0, while each of the other two rows flips its own bit of the current answer, so
 * both can be on at once.
 */
package ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideStateProvider

/**
 * The guide's joint-and-noise page: the workout style, standard or any of no jumping (quiet, easy
 * on the knees) and no push-ups (easy on the wrists). The answer is a bit set (1 no jumping, 2 no
 * push-ups); [guideComponent] keeps each new answer.
 */
@Composable
fun GuideScreen(
    guideStateProvider: GuideStateProvider,
    guideComponent: (Int) -> Unit,
) {
    // A negative stored value counts as no answer yet: current then starts from 0, and none of the
    // three rows is highlighted.
    val selected = guideStateProvider.state.value.left.width
    val current = if (selected < 0) 0 else selected
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 24.dp, bottom = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.friendly_mode),
            modifier = Modifier.padding(start = 24.dp),
            color = AppColors.primary,
            style = TextStyle(fontSize = 20.sp, fontFamily = AppFonts.bold)
        )
        StyleOption(R.string.standard, 0, selected == 0) { guideComponent(0) }
        // With current 3 (both on) this row shows selected, and a tap reports 3 xor 1 = 2, which
        // leaves only no push-ups; from 0 a tap reports 1.
        StyleOption(R.string.no_jumping, R.string.knee_no_noise, current and 1 != 0) {
            guideComponent(current xor 1)
        }
        // Works like the row above but on bit 2: from 1 a tap reports 1 xor 2 = 3, and from 3 it
        // reports 1.
        StyleOption(R.string.no_pushups, R.string.wrist_friendly, current and 2 != 0) {
            guideComponent(current xor 2)
        }
    }
}

/**
 * Draws one row of the choice. A subtitle id of 0 means no subtitle line and a 60 dp row instead
 * of 80 dp. A selected row is filled with the primary color and its text turns white.
 */
@Composable
private fun StyleOption(@StringRes title: Int, @StringRes subtitle: Int, selected: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    Column(
        Modifier
            .padding(start = 24.dp, top = 12.dp, end = 24.dp)
            .fillMaxWidth()
            .height(if (subtitle != 0) 80.dp else 60.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) AppColors.primary else colorResource(R.color.bg_color_ACACAE).copy(alpha = 0.1f))
            .clickable {
                androidx.activity.t_2.O(context)
                // The row holds no state, so it shows as selected only after the provider's state
                // changes.
                onClick()
            }
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        val color = if (selected) AppColors.white else AppColors.textDark
        Text(
            text = stringResource(title),
            color = color,
            style = TextStyle(fontSize = 18.sp, fontFamily = AppFonts.semiBold)
        )
        if (subtitle != 0) {
            Text(
                text = stringResource(subtitle),
                modifier = Modifier.padding(top = 6.dp),
                color = color.copy(alpha = 0.6f),
                style = TextStyle(fontSize = 14.sp, fontFamily = AppFonts.regular)
            )
        }
    }
}
