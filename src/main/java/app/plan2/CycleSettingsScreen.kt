/*
 * A Compose sheet that lets the user step an integer count up and down, with the steps stopping at
 * 1 and at 5. The count lives in local state seeded from initialValue. Each minus or plus click
 * changes that state and reports the new value through onValueChange. Reset quietly restores the
 * initial value. Done reports the current value again and then calls onOKClick. Pressing either
 * step button also calls onCancelClick through the button's onPress callback.
 */
package app.plan2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppTextStyles
import components.MinusButton
import components.PlusButton
import app.slider.SelectableLabel as PrimaryButton
import app.slider.StyledText
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun CycleSettingsContent(
    initialValue: Int,
    onValueChange: (Int) -> Unit,
    onOKClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // The count is seeded once, because remember has no key, so a later different initialValue
    // does not reset it while the sheet stays composed. Reset and its visibility still compare
    // against the current initialValue parameter.
    var cycleInput by remember { mutableStateOf(initialValue) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(AppColors.background)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 27.dp)
        ) {
            StyledText(
                text = stringResource(id = R.string.cycle_settings),
                modifier = androidx.viewpager2.adapter.a_2.e(Modifier.padding(end = 8.dp)),
                softWrap = false,
                style = AppTextStyles.title.copy(fontSize = 20.sp)
            )
            // Reset stays invisible and not clickable while the value is unchanged
            Text(
                text = stringResource(id = R.string.action_reset),
                modifier = Modifier
                    .alpha(if (cycleInput == initialValue) 0f else 1f)
                    .padding(6.dp)
                    .then(
                        if (cycleInput == initialValue) Modifier
                        else Modifier.clickable { cycleInput = initialValue }
                    ),
                color = AppColors.accent,
                style = AppTextStyles.label.copy(fontSize = 16.sp)
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 30.dp, top = 5.dp, end = 30.dp)
        ) {
            // Stepping down is disabled at 1, so the count cannot fall below 1 by clicking. For
            // example, from 2 one click gives 1 and the button then turns off.
            MinusButton(
                enabled = cycleInput > 1,
                tint = AppColors.content.copy(alpha = 0.5f),
                onPress = { onCancelClick() },
                onClick = {
                    cycleInput -= 1
                    onValueChange(cycleInput)
                }
            )
            Text(
                text = androidx.activity.t_2.n("", "") + cycleInput,
                modifier = androidx.viewpager2.adapter.a_2.e(Modifier),
                style = AppTextStyles.number.copy(fontSize = 66.sp, textAlign = TextAlign.Center)
            )
            // Stepping up is disabled at 5, the upper stop. From 4, one click gives 5 and reports
            // 5.
            PlusButton(
                enabled = cycleInput < 5,
                tint = AppColors.content.copy(alpha = 0.5f),
                onPress = { onCancelClick() },
                onClick = {
                    cycleInput += 1
                    onValueChange(cycleInput)
                }
            )
        }

        Text(
            text = stringResource(id = R.string.group_cycle_setting_tip),
            color = AppColors.content.copy(alpha = 0.3f),
            style = AppTextStyles.caption.copy(fontSize = 18.sp, textAlign = TextAlign.Center),
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp)
        )

        // Done reports the value once more before onOKClick. This way the caller also receives a
        // value restored by Reset, which no step click reported.
        PrimaryButton(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            text = stringResource(id = R.string.done),
            onClick = {
                onValueChange(cycleInput)
                onOKClick()
            }
        )
    }
}
