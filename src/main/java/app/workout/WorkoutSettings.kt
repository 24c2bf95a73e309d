/*
 * Builds a scrollable settings sheet for a workout session in Jetpack Compose.
 * WorkoutSettingsScreen draws the rounded, height-capped container, a title and a Done button, and
 * places all setting rows through SoundSettings. Each slider, switch and stepper reads its value
 * from the DrawConfig passed in and reports user input only through ActionPlayerCallbacks. No
 * setting value is held here, so a change shows up only when the caller recomposes with an updated
 * DrawConfig. When callbacks is null, every tap, toggle and slide is ignored by the safe calls.
 */
package app.workout

import androidx.activity.t_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config.SettingRanges
import app.slider.SelectableLabel as AppButton
import app.slider.PainterIcon as AppIcon
import app.slider.DecreaseButton
import app.slider.IncreaseButton
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Top-level sheet: a Box that stacks a scrolling Column of rows and a Done button aligned to its
 * bottom, with the button drawn over the Column's lower edge.
 */
@Composable
fun WorkoutSettingsScreen(config: DrawConfig, callbacks: ActionPlayerCallbacks?) {
    // heightPixels is in physical pixels, so it is scaled before the dp conversion. For example,
    // 2000 px times 0.95 gives 1900 px, which becomes 760 dp at density 2.5. toInt truncates any
    // fraction before that conversion.
    val displayMetrics = LocalContext.current.resources.displayMetrics
    // The sheet may take at most 95% of the screen height
    val outerHeight = with(LocalDensity.current) { displayMetrics.heightPixels.times(0.95).toInt().toDp() }

    // Clipping comes before background, so the background fill takes the top-rounded shape.
    // heightIn only caps the height, so a short sheet can stay smaller than the cap.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(AppColors.background)
            .heightIn(max = outerHeight)
    ) {
        // fillMaxSize within the capped Box plus verticalScroll lets rows that exceed about 95% of
        // the screen scroll instead of being cut off.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier.padding(start = 20.dp, top = 31.dp, end = 5.dp, bottom = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take all width left in the header row.
                Text(
                    text = stringResource(R.string.workout_settings),
                    modifier = Modifier.weight(1f).padding(end = 10.dp),
                    style = AppTypography.titleStyle.copy(fontSize = 20.sp)
                )
            }

            // All setting rows come from SoundSettings and are placed directly into this scrolling
            // Column.
            SoundSettings(config, callbacks)
        }

        // Aligned to the Box rather than placed in the Column, so the button stays put while the
        // rows scroll beneath it. A tap only forwards to onComplete.
        AppButton(
            modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 24.dp, vertical = 15.dp),
            text = stringResource(R.string.done).uppercase(),
            onClick = { callbacks?.onComplete() }
        )
    }
}

/**
 * Emits the rows straight into the caller's Column. Its output is the music rows when showMusic is
 * true, then the voice guide, voice volume, sound effects, rest timer and pre-workout countdown
 * rows, in that order.
 */
@Composable
fun SoundSettings(config: DrawConfig, callbacks: ActionPlayerCallbacks?) {
    // When showMusic is false, the music entry row, the music slider and the 13 dp spacer are all
    // skipped, and the voice guide row comes first.
    if (config.showMusic) {
        // The whole row is the tap target, and its padding sits inside the clickable area. A tap
        // is forwarded to onStop.
        Row(
            modifier = Modifier
                .clickable { callbacks?.onStop() }
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.music),
                modifier = Modifier.weight(1f).padding(end = 10.dp),
                style = AppTypography.labelStyle.copy(fontSize = 18.sp)
            )
            // The arrow is drawn after the weighted label, so it sits at the row's end edge.
            AppIcon(painter = painterResource(R.drawable.icon_arrow_right))
        }
        Row(
            modifier = Modifier.padding(start = 20.dp, top = 3.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppIcon(painter = painterResource(R.drawable.icon_music_volume_1))
            // The music slider has no enabled argument, so it responds regardless of the voice
            // guide switch. Its position comes from config.musicVolume, and each drag change is
            // sent to setSpeed. It moves only when the caller passes back a new musicVolume.
            Slider(
                value = config.musicVolume,
                onValueChange = {
                    callbacks?.setSpeed(it)
                },
                modifier =
                    Modifier
                        .height(30.dp)
                        .padding(horizontal = 5.dp)
                        .weight(1f),
                colors =
                    SliderDefaults.colors(
                        inactiveTrackColor = AppColors.content.copy(alpha = 0.1f),
                        disabledActiveTrackColor = colorResource(R.color.bg_color_C3C6CC),
                        disabledThumbColor = colorResource(R.color.bg_color_C3C6CC),
                        disabledInactiveTrackColor = AppColors.content.copy(alpha = 0.05f),
                    ),
            )
            AppIcon(painter = painterResource(R.drawable.icon_music_volume_2))
        }
        // Space below the music block. It is emitted only together with the music rows.
        Spacer(Modifier.height(13.dp))
    }

    Row(
        modifier = Modifier.padding(start = 20.dp, top = 3.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.td_voice_guide),
            modifier = Modifier.weight(1f).padding(end = 10.dp),
            style = AppTypography.labelStyle.copy(fontSize = 18.sp)
        )
        // A controlled switch that shows config.voiceGuideEnabled and reports each toggle to
        // setMuted. The same flag also sets whether the voice volume slider below is enabled and
        // how strongly its icons are faded.
        Switch(
            checked = config.voiceGuideEnabled,
            onCheckedChange = { callbacks?.setMuted(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.accent,
                uncheckedThumbColor = AppColors.background,
                uncheckedTrackColor = colorResource(R.color.bg_color_cccccc)
            )
        )
    }

    Row(
        modifier = Modifier.padding(start = 20.dp, top = 3.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Volume controls are dimmed while the voice guide is off
        AppIcon(
            painter = painterResource(R.drawable.icon_music_volume_1),
            modifier = Modifier.alpha(if (config.voiceGuideEnabled) 1.0f else 0.5f)
        )
        // enabled follows voiceGuideEnabled, so while the guide is off the slider ignores input
        // and draws with the disabled colors. Changes go to setVolume.
        Slider(
            value = config.voiceVolume,
            onValueChange = { callbacks?.setVolume(it) },
            modifier =
                Modifier
                    .height(30.dp)
                    .padding(horizontal = 5.dp)
                    .weight(1f),
            enabled = config.voiceGuideEnabled,
            colors =
                SliderDefaults.colors(
                    inactiveTrackColor = AppColors.content.copy(alpha = 0.1f),
                    disabledActiveTrackColor = colorResource(R.color.bg_color_C3C6CC),
                    disabledThumbColor = colorResource(R.color.bg_color_C3C6CC),
                    disabledInactiveTrackColor = AppColors.content.copy(alpha = 0.05f),
                ),
        )
        // The alpha of 1.0 or 0.5 repeats the check on the leading icon, so both icons fade
        // together.
        AppIcon(
            painter = painterResource(R.drawable.icon_music_volume_2),
            modifier = Modifier.alpha(if (config.voiceGuideEnabled) 1.0f else 0.5f)
        )
    }

    Row(
        modifier = Modifier.padding(start = 20.dp, top = 26.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.sound_effects),
            modifier = Modifier.weight(1f).padding(end = 10.dp),
            style = AppTypography.labelStyle.copy(fontSize = 18.sp)
        )
        // Controlled switch for config.soundEffectsEnabled, and each toggle goes to setLooping.
        Switch(
            checked = config.soundEffectsEnabled,
            onCheckedChange = { callbacks?.setLooping(it) },
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.accent,
                uncheckedThumbColor = AppColors.background,
                uncheckedTrackColor = colorResource(R.color.bg_color_cccccc)
            )
        )
    }

    Text(
        text = stringResource(R.string.rest_timer),
        modifier = Modifier.padding(start = 20.dp, top = 32.dp, end = 20.dp).fillMaxWidth(),
        style = AppTypography.labelStyle.copy(fontSize = 18.sp)
    )
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Stepper bounds come from the shared SettingRanges, compared against first and last.
        val restRange = SettingRanges.restRange
        val restTime = config.restTime
        // The decrease button is disabled once the value reaches the lower bound. With a range of
        // 10..30, a restTime of 10 disables it, while a value of 11 keeps it enabled. A tap calls
        // onPause and does not change the number here.
        DecreaseButton(
            enabled = restTime > restRange.first,
            color = AppColors.content.copy(alpha = 0.5f),
            onClick = { callbacks?.onPause() }
        )
        // The number is followed by the t_2.n result and centered in the width that weight(1f)
        // leaves between the two buttons.
        Text(
            text = restTime.toString() + t_2.n("", ""),
            modifier = Modifier.weight(1f),
            style = AppTypography.numberStyle.copy(fontSize = 44.sp, textAlign = TextAlign.Center)
        )
        // The increase button is disabled once restTime reaches the range's last value. A tap
        // calls onResume.
        IncreaseButton(
            enabled = restTime < restRange.last,
            color = AppColors.content.copy(alpha = 0.5f),
            onClick = { callbacks?.onResume() }
        )
    }

    Text(
        text = stringResource(R.string.countdown_before_workout),
        modifier = Modifier.padding(start = 20.dp, top = 27.dp, end = 20.dp).fillMaxWidth(),
        style = AppTypography.labelStyle.copy(fontSize = 18.sp)
    )
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 25.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Same stepper pattern as the rest timer, bounded by countdownRange and showing
        // config.countdownTime.
        val countdownRange = SettingRanges.countdownRange
        val countdownTime = config.countdownTime
        // The decrease button reports to onStart and is enabled only while the countdown is above
        // the lower bound.
        DecreaseButton(
            enabled = countdownTime > countdownRange.first,
            color = AppColors.content.copy(alpha = 0.5f),
            onClick = { callbacks?.onStart() }
        )
        Text(
            text = countdownTime.toString() + t_2.n("", ""),
            modifier = Modifier.weight(1f),
            style = AppTypography.numberStyle.copy(fontSize = 44.sp, textAlign = TextAlign.Center)
        )
        // The increase button reports to onPrepared and is enabled only while the countdown is
        // below the upper bound.
        IncreaseButton(
            enabled = countdownTime < countdownRange.last,
            color = AppColors.content.copy(alpha = 0.5f),
            onClick = { callbacks?.onPrepared() }
        )
    }
    // Extra scrollable space at the end, so the last stepper can scroll up past the Done button
    // that overlays the bottom of the sheet.
    Spacer(Modifier.height(110.dp))
}
