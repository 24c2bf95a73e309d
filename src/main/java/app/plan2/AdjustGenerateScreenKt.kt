/*
 * Shows a coach image and heading above a 195dp box whose filled circle and percentage label both
 * follow one shared progress state. A single launched effect drives that state through three timed
 * animations, each after a pause. It then waits a second and calls onFinished. The draw lambda and
 * the label read the same integer, so each animation frame redraws the circle and recomposes the
 * label.
 */
package app.plan2

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.slider.StyledText
import app.slider.TextSizing
import app.slider.TextSizingMode
import theme.AppColors
import theme.AppTextStyles
import f0.r_2
import f0.x_2
import kotlinx.coroutines.delay
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun AdjustGenerateScreen(onFinished: () -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .padding(horizontal = 35.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.img_coach),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 84.dp)
                .size(88.dp)
        )

        StyledText(
            text = stringResource(R.string.coach_is_adjusting_for_you),
            modifier = Modifier.padding(top = 24.dp),
            maxLines = 4,
            style = AppTextStyles.base.copy(fontSize = 32.sp),
            sizing = TextSizing.Config(mode = TextSizingMode.Value(0))
        )

        // 进度值
        val progress = remember { mutableStateOf(0) }

        // Resolved here in composition, because colorResource is composable and cannot be called
        // inside the draw lambda below.
        val circleColor = colorResource(R.color.bg_color_f5f5f5)
        Spacer(modifier = Modifier.height(58.dp))

        Box( // 动画盒子
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(195.dp)
                .drawWithCache {
                    // The radius scales linearly with progress: the box is 195dp, so half its
                    // smaller side is 97.5dp, and at progress 40 the circle radius is 39dp.
                    onDrawBehind {
                        drawCircle(
                            color = circleColor,
                            radius = (size.minDimension / 2) * (progress.value / 100f)
                        )
                    }
                }, contentAlignment = Alignment.Center
        ) {
            // Below 100 the label shows the number with a percent sign, for example 37%; from 100
            // on it shows the done string in upper case.
            val text = if (progress.value < 100) {
                "${progress.value}%"
            } else {
                stringResource(R.string.done).uppercase()
            }
            StyledText(
                text = text,
                modifier = Modifier.padding(10.dp),
                softWrap = false,
                style = AppTextStyles.base.copy(fontSize = 48.sp)
            )
        }

        // Keyed on Unit, so the sequence starts once when the screen enters composition; if the
        // screen leaves first, the coroutine is cancelled and onFinished is not called.
        LaunchedEffect(Unit) {
            delay(500)
            // toInt truncates each animated float, so 31.9 shows as 31 and the label steps through
            // whole numbers only.
            animate(
                0f,
                32f,
                animationSpec = tween(durationMillis = 1000, easing = r_2(0.0f, 0.2f, 0.4f))
            ) { value, _ ->
                progress.value = value.toInt()
            }

            delay(500)
            animate(
                32f,
                69f,
                animationSpec = tween(durationMillis = 1000, easing = r_2(0.0f, 0.2f, 0.4f))
            ) { value, _ ->
                progress.value = value.toInt()
            }

            delay(500)
            animate(
                70f,
                100f,
                animationSpec = tween(durationMillis = 1000, easing = x_2.c)
            ) { value, _ ->
                progress.value = value.toInt()
            }
            // Holds the finished state on screen for a second; counting every pause and animation,
            // the run lasts about five and a half seconds.
            delay(1000)
            onFinished()
        }

    }
}
