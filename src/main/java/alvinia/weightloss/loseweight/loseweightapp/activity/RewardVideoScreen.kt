/*
 * Draws a card that offers two ways to unlock content: watching a rewarded video or going premium,
 * with a cancel action below. The caller passes a RewardState and three click callbacks. The
 * composable reads only state.isLoading and forwards each click unchanged. Its only local state is
 * the scale of the watch button, which pulses once when the card first appears. A lock image is
 * drawn over the card's top edge. While loading, the watch button swaps its icon for a looping
 * spinner and shows a second, smaller line of text.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import alvinia.weightloss.loseweight.loseweightapp.activity.RewardDialogFragment.RewardState
import theme.AppTextStyles
import ui.AppText
import alvinia.weightloss.loseweight.loseweightapp.R
import java.util.Locale

@Composable
fun RewardVideoScreen(
    state: RewardState,
    onWatchClick: () -> Unit,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // A Box draws its children in order, so the lock image Row declared after the card Column is
    // painted on top of the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Modifier order sets the geometry. The first padding sits outside the clip and acts as a
        // margin. The white background fills the clipped area, and the second padding adds 56dp
        // inside the white area. From the top, the white starts at 56dp, and the content starts at
        // 56 + 56 + 17 (spacer) = 129dp. The 118dp lock image therefore overlaps 62dp of the card,
        // and the text begins below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 56.dp, end = 20.dp, bottom = 15.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .padding(top = 56.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(17.dp))
            Text(
                text = stringResource(R.string.watch_video_to_unlock_once),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = AppTextStyles.titleStyle.copy(fontSize = 18.sp)
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Scale of the watch button, pulsed once when the screen appears
            val iconScale = remember { mutableStateOf(1f) }
            // Keyed on Unit, this runs once each time the composable enters composition and is not
            // restarted when state changes. Until the 50ms delay ends, the scale stays at 1f. The
            // keyframes then drive it from 1.08 down to 0.8 at 320ms, overshoot to 1.02 at 600ms,
            // dip to 0.98 at 800ms and settle at 1 at 1000ms. Each frame's value is written into
            // iconScale, so the button recomposes with the new scale.
            LaunchedEffect(Unit) {
                delay(50)
                animate(
                    initialValue = 1.08f,
                    targetValue = 1f,
                    animationSpec = keyframes {
                        durationMillis = 1000
                        1.08f at 0 with LinearEasing
                        0.8f at 320 with LinearEasing
                        1.02f at 600 with LinearEasing
                        0.98f at 800 with LinearEasing
                        1f at 1000 with LinearEasing
                    },
                    block = { value, _ -> iconScale.value = value }
                )
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(55.dp),
                contentAlignment = Alignment.Center
            ) {
                // The scale is applied before the clip and background, so the gradient and rounded
                // corners shrink and grow together with the content.
                Row(
                    modifier = Modifier
                        .scale(iconScale.value)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    Color(0xFF00C2FF),
                                    Color(0xFF0094FF)
                                )
                            )
                        )
                        .clickable { onWatchClick() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This single flag chooses between the two layouts of the button: an icon with
                    // one label, or a spinner, two lines of text and a trailing spacer.
                    val isRewardProcessing = state.isLoading
                    if (!isRewardProcessing) {
                        Icon(
                            painter = painterResource(R.drawable.icon_video_ad),
                            contentDescription = "",
                            modifier = Modifier.width(20.dp),
                            tint = Color.White
                        )
                    } else {
                        // The composition loads asynchronously, and its value is null until the
                        // raw resource has been parsed. During that short gap no spinner frame is
                        // drawn.
                        val compositionResult =
                            rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.reward_loading))

                        LottieAnimation(
                            composition = compositionResult.value,
                            modifier = Modifier
                                .padding(start = 18.dp, end = 7.dp)
                                .size(22.dp),
                            iterations = LottieConstants.IterateForever,
                        )
                    }
                    // While loading, fill is true, so the column takes all the width between the
                    // spinner and the trailing spacer. Otherwise it only wraps its text, and
                    // Arrangement.Center keeps the icon and label centred together.
                    Column(
                        modifier = Modifier.weight(1f, fill = isRewardProcessing),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Locale.ROOT makes the upper-casing independent of the device language.
                        // The 8dp start padding separates the label from the video icon and is
                        // dropped when the spinner is shown instead.
                        Text(
                            text = stringResource(if (!isRewardProcessing) R.string.watch_video else R.string.unlock_once).uppercase(
                                Locale.ROOT
                            ),
                            modifier = Modifier.padding(start = if (!isRewardProcessing) 8.dp else 0.dp),
                            style = AppTextStyles.titleStyle.copy(
                                color = Color.White,
                                fontSize = if (isRewardProcessing) 17.sp else 18.sp
                            ),
                        )
                        if (isRewardProcessing) {
                            Text(
                                text = stringResource(R.string.loading),
                                modifier = Modifier.padding(top = 3.dp),
                                style = AppTextStyles.bodyStyle.copy(
                                    color = Color.White.copy(alpha = 0.8f),
                                    fontSize = 12.sp
                                )
                            )
                        }
                    }
                    // This spacer matches the spinner's footprint, 18 + 22 + 7 = 47dp, on the
                    // opposite side. That keeps the two text lines centred in the button rather
                    // than pushed right by the spinner.
                    if (isRewardProcessing) {
                        Spacer(
                            modifier = Modifier
                                .padding(start = 7.dp, end = 18.dp)
                                .size(22.dp),
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(24.dp),
            )
            // This line separates the video offer from the premium offer.
            Text(
                text = stringResource(R.string.or_unlock_all_workouts_forever),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = AppTextStyles.bodyStyle.copy(fontSize = 16.sp)
            )
            Spacer(
                modifier = Modifier.height(9.dp),
            )
            // Unlike the watch button, this one has no scale animation. Its gradient colours come
            // from resources rather than hex literals.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(55.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                colorResource(R.color.color_ffd600),
                                colorResource(R.color.color_ffc700)
                            )
                        )
                    )
                    .clickable { onUnlockClick() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 10dp start padding on the icon mirrors the 10dp end padding on the label, so
                // the pair stays balanced inside the centred Row.
                Icon(
                    painter = painterResource(R.drawable.icon_video_premium),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(20.dp),
                    tint = Color.Black
                )
                AppText(
                    stringResource(R.string.go_premium).uppercase(Locale.ROOT),
                    Modifier.padding(start = 8.dp, end = 10.dp),
                    style = AppTextStyles.buttonStyle.copy(color = Color.Black, fontSize = 18.sp),
                )
            }
            // The click target is the full-width Box. The text's 20dp vertical padding makes the
            // touch area taller than the text itself, and it sits inside the white card above the
            // outer 15dp bottom margin.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCancelClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.actionStyle.copy(
                        color = Color.Black.copy(alpha = 0.5f),
                        fontSize = 18.sp
                    )
                )
            }
        }
        // This Row is aligned to the top of the outer Box and drawn after the card. It
        // horizontally centres the 118dp lock image, which starts 56dp above the card's white area
        // and overlaps its top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.icon_video_lock),
                contentDescription = null,
                modifier = Modifier.size(118.dp)
            )
        }
    }
}
