/*
 * Keeps one composable lambda in an object field, which renders a string resource as Text on a
 * rounded colored fill, using the shared body style with the hint color and a fixed font size and
 * line height.
 */
package app.bmi.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.ComposeStyles
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * The modifier order matters here: background comes before padding, so the 14 dp by 11 dp padding
 * lies inside the rounded fill rather than around it.
 */
object ComposableLambdas {
    // "Tap to continue" hint shown on a rounded dark label.
    @JvmField
    val cachedLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tap_to_continue),
            modifier = Modifier
                .background(Color(4283324777L), RoundedCornerShape(8.dp))
                .padding(horizontal = 14.dp, vertical = 11.dp),
            style = ComposeStyles.bodyStyle.copy(
                color = AppColors.hintText,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
    }
}
