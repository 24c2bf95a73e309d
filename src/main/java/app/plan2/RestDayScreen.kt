/*
 * Builds a rest-day bottom sheet: a cover image, a title and a centered message stacked in a
 * column, then a finish button, with a close icon layered over the top-end corner. The composable
 * keeps no state of its own. isFinishing picks the button's label and turns its enabled flag off,
 * and the two callbacks go straight to the button and the icon.
 */
package app.plan2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.slider.ButtonComponents
import theme.AppColors
import theme.AppTextStyles
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
fun RestDay(
    isFinishing: Boolean,
    onFinish: () -> Unit,
    onClose: () -> Unit,
) {
    // Only the top corners are rounded; clip comes before background so the sheet color is painted
    // inside the rounded shape.
    Box(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .background(AppColors.sheetBackground)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Takes 60% of the column width, cropped to fit; the null description leaves this
            // decorative image unannounced by accessibility services.
            Image(
                painter = painterResource(id = R.drawable.img_rest_day_cover),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .padding(top = 40.dp)
            )
            Text(
                text = stringResource(id = R.string.rest_day),
                modifier = Modifier.padding(top = 12.dp),
                style = AppTextStyles.title.copy(fontSize = 24.sp)
            )
            // Kept to 80% width with centered text, so wrapped lines stay centered; the bottom
            // padding spaces it from the button.
            Text(
                text = stringResource(id = R.string.rest_refuel),
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 30.dp)
                    .fillMaxWidth(0.8f),
                textAlign = TextAlign.Center,
                style = AppTextStyles.body.copy(fontSize = 16.sp)
            )

            // While isFinishing is true the label comes from R.string.finish, otherwise from
            // R.string.finish_button; either way it is uppercased.
            val label = stringResource(
                id = if (isFinishing) R.string.finish else R.string.finish_button,
            ).uppercase()
            ButtonComponents.SelectableLabel(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 15.dp),
                text = label,
                enabled = !isFinishing,
                onClick = onFinish,
            )

        }
        // Box draws its children in order, so this icon sits above the column at the top-end
        // corner.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .padding(5.dp)
                .align(Alignment.TopEnd),
            content = CloseIconComposables.closeIconContent,
        )
    }
}
