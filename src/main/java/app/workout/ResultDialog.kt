/*
 * Draws a panel asking whether to resume an earlier workout. The panel has only its top corners
 * rounded. It shows a title, then a coach picture beside the previous record's plan name and
 * label, then three stacked buttons. The composable holds no state of its own. Each button just
 * calls the matching callback, so the caller decides what restart, continue and cancel do. The
 * record text comes from WorkoutPlans, which is given the local Context.
 */
package app.workout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts
import app.workout2.DayRecord
import app.workout3.WorkoutPlans
import alvinia.weightloss.loseweight.loseweightapp.R
import app.slider.ButtonComponents

/**
 * preRecord supplies the workoutId and the label that are shown. Each callback is called with no
 * arguments once per tap.
 */
@Composable
fun ResultDialog(
    preRecord: DayRecord,
    onRestart: () -> Unit,
    onContinue: () -> Unit,
    onCancel: () -> Unit,
) {
    // The Context is read here because both WorkoutPlans lookups below need it.
    val context = LocalContext.current
    // Clip comes before background, so the fill takes the rounded top shape. Padding comes last,
    // so it insets the content rather than the fill. No bottom padding is set because the last
    // button adds its own.
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(AppColors.dialogBackground)
            .padding(start = 24.dp, top = 30.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title spans the full width so that TextAlign.Center centres it across the panel.
        Text(
            text = stringResource(R.string.continue_the_pre_workout),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 24.sp, fontFamily = AppFonts.titleFont)
        )
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The picture is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.img_coach),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            Column(Modifier.padding(start = 15.dp)) {
                // The plan name is looked up from the record's workoutId.
                Text(
                    text = WorkoutPlans.getPlanName(context, preRecord.workoutId),
                    color = Color.White,
                    style = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.nameFont)
                )
                // The secondary line uses white at 60% alpha and sits 7dp below the name.
                Text(
                    text = WorkoutPlans.getRecordLabel(context, preRecord),
                    modifier = Modifier.padding(top = 7.dp),
                    color = Color.White.copy(alpha = 0.6f),
                    style = TextStyle(fontSize = 16.sp, fontFamily = AppFonts.labelFont)
                )
            }
        }
        // Restart is the primary button, and its 35dp top padding sets it apart from the record
        // row.
        ButtonComponents.PrimaryButton(
            modifier = Modifier.padding(top = 35.dp, bottom = 10.dp),
            text = stringResource(R.string.restart),
            onClick = { onRestart() }
        )
        // Continue has a fixed height of 60dp and a rounded light background.
        ButtonComponents.StyledTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colorResource(R.color.bg_color_ececee)),
            text = stringResource(R.string.btn_continue),
            onClick = { onContinue() }
        )
        // Because height(40.dp) follows wrapContentHeight, the box is 40dp tall. The horizontal
        // padding applied last spaces the text inside that box.
        ButtonComponents.StyledTextButton(
            modifier = Modifier
                .padding(top = 6.dp, bottom = 10.dp)
                .wrapContentHeight()
                .height(40.dp)
                .background(Color.Transparent)
                .padding(horizontal = 10.dp),
            text = stringResource(R.string.cancel),
            textColor = AppColors.cancelText,
            onClick = { onCancel() })
    }
}
