/*
 * Lays out a full-height column with a resume link at the top, a centred title and tip that absorb
 * the spare height, three stacked option buttons and a quit row. Every tap is forwarded to the
 * SaveListener, and the screen keeps no state of its own. The height measured by
 * BoxWithConstraints picks compact or regular spacing around the quit row.
 */
package app.workout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AutoSizeText
import app.slider.BorderedLabel as OptionButton
import app.slider.PainterIcon as TintedIcon
import extensions.screenPadding
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun GiveUpScreen(node: WorkoutState, listener: SaveListener) {
    // BoxWithConstraints gives the content the real available maxHeight. For example, a 580 dp
    // area makes isCompact true, while 700 dp makes it false.
    BoxWithConstraints {
        // Short screens get tighter spacing around the quit row
        val isCompact = maxHeight < 600.dp
        Column(
            modifier = Modifier.screenPadding().fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The clickable sits between the two paddings, so the outer 12/10 dp offset is not
            // tappable, but the inner 6 dp widens the touch area around the text. Reordering these
            // modifiers changes the hit area.
            Text(
                text = stringResource(R.string.resume),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 12.dp, top = 10.dp)
                    .clickable { listener.resume() }
                    .padding(6.dp),
                color = AppColors.accent,
                style = AppTypography.body.copy(fontSize = 18.sp)
            )

            // weight(1f) gives this column all height left over by the other children, which
            // pushes the buttons and quit row toward the bottom. Its text stays centred within 85%
            // of the width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(0.85f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With softWrap off, the uppercased title stays on a single line, and 56 sp is the
                // starting style passed to AutoSizeText.
                AutoSizeText(
                    text = stringResource(R.string.menlose2_quit).uppercase(),
                    softWrap = false,
                    style = AppTypography.title.copy(fontSize = 56.sp)
                )

                Text(
                    text = stringResource(R.string.tip_give_up_no_ask),
                    modifier = Modifier.padding(top = 22.dp),
                    style = AppTypography.body.copy(fontSize = 18.sp, textAlign = TextAlign.Center)
                )
            }

            // Unlike the other two options, this one calls setFlag(1) instead of setPage. The
            // apply block only scopes the call.
            OptionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 7.dp)
                    .height(70.dp),
                text = stringResource(R.string.give_up_feedback_1),
                onClick = {
                    listener.apply { setFlag(1) }
                }
            )
            // setPage(1) belongs to this button and setPage(2) to the next, so reordering the
            // buttons must keep the numbers paired with their texts.
            OptionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 7.dp)
                    .height(70.dp),
                text = stringResource(R.string.feel_about_training_too_hard),
                onClick = { listener.apply { setPage(1) } }
            )
            OptionButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 7.dp)
                    .height(70.dp),
                text = stringResource(R.string.workout_feedback_3),
                onClick = { listener.apply { setPage(2) } }
            )

            // The row is right-aligned, and as with the resume link, only the inner 10 dp padding
            // is tappable. The top gap is 10 dp when compact and 18 dp otherwise.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = if (isCompact) 10.dp else 18.dp, end = 8.dp)
                    .clickable { listener.quit() }
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.wp_quit),
                    style = AppTypography.button.copy(fontSize = 18.sp)
                )
                // An 18 dp arrow follows the label with a 2 dp gap and uses the content colour.
                TintedIcon(
                    painter = painterResource(R.drawable.icon_arrow_right),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(18.dp),
                    tint = AppColors.content
                )
            }

            // The bottom gap is 12 dp when compact and 40 dp otherwise. A 700 dp tall area
            // therefore gets 18 dp above the quit row and 40 dp below it.
            if (isCompact) {
                Spacer(Modifier.height(12.dp))
            } else {
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}
