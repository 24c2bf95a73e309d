/*
 * Builds a bottom-sheet prompt in Jetpack Compose: an illustration, a title, a subtitle, a confirm
 * button and a cancel link, with a mock notification card laid over the top of the sheet.
 * ReminderDialog records the height of its full-screen container. After layout, it checks whether
 * the cancel link's bottom edge has reached that height, and if so sets a compact flag that
 * shrinks two spacers on the next recomposition. Callers pass only two callbacks, and the close
 * icon and the cancel link both call onCancelClick.
 */
package app.peltatro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun ReminderContent() {
    // The padding puts the card 78dp below the top of its parent and 30dp in from each side, so
    // when stacked in the dialog it overlaps the illustration.
    Box(modifier = Modifier.padding(start = 30.dp, top = 78.dp, end = 30.dp)) {
        // An Int argument to RoundedCornerShape means a percent of the shorter side, not dp, so
        // the corner radius grows with the card's height.
        val shape = RoundedCornerShape(12)
        val shadowColor = AppColors.Text.copy(alpha = 0.5f)
        // The shadow comes before the clip and uses clip = false, so it is drawn outside the
        // card's bounds and is not cut off by the later clip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 20.dp,
                    shape = shape,
                    clip = false,
                    ambientColor = shadowColor,
                    spotColor = shadowColor
                )
                .background(AppColors.Background, shape)
                .clip(shape)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
            ) {
                // The app name takes weight 1f, so it fills the free width and pushes the "now"
                // label to the right edge.
                Row {
                    Text(
                        text = stringResource(R.string.app_name),
                        modifier = Modifier.weight(1f),
                        style = AppTextStyles.Caption.copy(
                            color = AppColors.Text.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    )
                    Text(
                        text = stringResource(R.string.quotes_now),
                        style = AppTextStyles.Caption.copy(
                            color = AppColors.Text.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = stringResource(R.string.it_workout_time_come_on),
                    style = AppTextStyles.Body.copy(fontSize = 16.sp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = stringResource(R.string.reminder_new_random_14),
                    style = AppTextStyles.Caption.copy(fontSize = 12.sp)
                )
            }
        }
    }
}

@Composable
fun ReminderDialog(onConfirmClick: () -> Unit, onCancelClick: () -> Unit) {
    // Holds the container height in pixels, as reported by onSizeChanged, and starts at 0.
    val containerHeight = remember { mutableIntStateOf(0) }
    // Nothing sets this back to false, so once compact is on it stays on while this state is
    // remembered.
    val compact = remember { mutableStateOf(false) }
    // onSizeChanged follows navigationBarsPadding, so the recorded height leaves out the
    // navigation bar inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .onSizeChanged { containerHeight.intValue = it.height },
        contentAlignment = Alignment.BottomCenter
    ) {
        // Box stacks its children in order: the column first, then the notification card, then the
        // close icon, each drawn over the one before.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(AppColors.Background)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Crop fills the full width at a fixed 236dp height and trims whatever overflows.
                Image(
                    painter = painterResource(R.drawable.img_remind_phone),
                    contentDescription = null,
                    modifier = Modifier
                        .height(236.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // Normal spacing is 44dp here and 45dp below the subtitle, and compact spacing is
                // 30dp for both, so compact mode saves 29dp in total.
                Spacer(modifier = Modifier.height(if (compact.value) 30.dp else 44.dp))
                Text(
                    text = stringResource(R.string.notification_dialog_title),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.Title.copy(fontSize = 24.sp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.notification_dialog_subtitle),
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.Body.copy(fontSize = 16.sp)
                )
                Spacer(modifier = Modifier.height(if (compact.value) 30.dp else 45.dp))
                // clickable comes after the horizontal padding, so the 24dp side margins do not
                // respond to taps.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp)
                        .height(48.dp)
                        .background(AppColors.Accent, RoundedCornerShape(12))
                        .clickable { onConfirmClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.open_settings_1),
                        style = AppTextStyles.Button.copy(
                            color = AppColors.Background,
                            fontSize = 18.sp
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .clickable { onCancelClick() }
                        .onGloballyPositioned { coordinates ->
                            // Switch to the compact spacing once the content reaches the bottom of the container
                            if (coordinates.positionInRoot().y + coordinates.size.height >= containerHeight.intValue) {
                                // For example, with a container 2000px tall, a link whose top is
                                // at y = 1950 and whose height is 60px gives 2010 ≥ 2000, so
                                // compact is set. The state change then causes a recomposition
                                // with the smaller spacers.
                                compact.value = true
                            }
                        },
                    style = AppTextStyles.Body.copy(
                        color = AppColors.Accent,
                        fontSize = 18.sp
                    )
                )
                // This gap sits below the measured link, so the check looks at the link's bottom
                // edge, which is 21dp above the sheet's own bottom.
                Spacer(modifier = Modifier.height(21.dp))
            }
            // With no alignment given, the card sits at the top-start of the sheet and is drawn
            // over the column.
            ReminderContent()
            // The 35×40dp size includes the padding, so the icon is drawn in about 20×20dp.
            // Because clickable follows the padding, only that 20×20dp area responds to taps. The
            // tint at alpha 0.2 keeps the icon faint.
            Image(
                painter = painterResource(R.drawable.icon_general_close),
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp, 40.dp)
                    .padding(top = 20.dp, end = 15.dp)
                    .clickable { onCancelClick() }
                    .align(Alignment.TopEnd),
                colorFilter = ColorFilter.tint(AppColors.Text.copy(alpha = 0.2f))
            )
        }
    }
}
