/*
 * Shows a stateless confirmation dialog asking whether to give up a plan, offering a gradient
 * keep-plan button with a price label and a plain text confirmation. The caller passes the
 * membership flag and two click callbacks, and each tappable area only calls its own callback, so
 * hiding the dialog is up to the caller. An outer Box stacks a white rounded card and a 106dp
 * emoji image, which overlaps the card's top edge because of the card's margin and inner padding.
 */
package app.async

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import abtest.IapManager
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * isMember is used only to pick the price label under the keep-plan button; neither callback is
 * called unless its area is tapped.
 */
@Composable
fun GiveUpDialog(
    isMember: Boolean,
    onGiveUpClick: () -> Unit,
    onKeepPlanClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Modifier order matters here: the first padding is an outer margin outside the white
        // shape, clip and background then paint the rounded card, and the second padding sits
        // inside it. Worked example: the card starts 53dp down the Box, so the 106dp image covers
        // the card's top 53dp; inner padding 53dp plus the 18dp spacer puts the title 124dp down
        // the Box, 18dp below the image's bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 27.dp, top = 53.dp, end = 27.dp, bottom = 30.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(color = Color.White)
                .padding(top = 53.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            // Title and subtitle take 80% of the card width and are centred, so long translations
            // wrap instead of touching the edges.
            Text(
                text = stringResource(id = R.string.ask_giveup_plan_gpt),
                modifier = Modifier.fillMaxWidth(0.8f),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = AppTypography.titleStyle.copy(fontSize = 22.sp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.still_limited_version_gpt),
                modifier = Modifier.fillMaxWidth(0.8f),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyStyle.copy(fontSize = 16.sp)
            )

            Spacer(modifier = Modifier.height(26.dp))
            // Keep-plan button: the 23dp padding comes before clickable, so the side margins do
            // not respond to taps; clip comes before background so the gradient and the ripple
            // follow the 20dp corners. The fixed 60dp height must hold both text lines, which are
            // centred vertically.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(start = 23.dp, end = 23.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                colorResource(id = R.color.color_00c2ff),
                                colorResource(id = R.color.bg_color_0094FF)
                            )
                        )
                    )
                    .clickable { onKeepPlanClick() }
            ) {
                Text(
                    text = stringResource(id = R.string.keep_my_plan),
                    style = AppTypography.titleStyle.copy(color = Color.White, fontSize = 18.sp)
                )
                // The label text comes wholly from IapManager.formatPriceLabel for the given
                // membership flag; this composable does not format it.
                Text(
                    text = IapManager.formatPriceLabel(isMember),
                    style = AppTypography.bodyStyle.copy(color = Color.White, fontSize = 12.sp),
                    modifier = Modifier
                        .padding(start = 10.dp, top = 4.dp, end = 10.dp)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Give-up action: clipping to 6dp before clickable rounds the ripple, and the last
            // padding sits inside the clickable area, widening the touch target by 10dp on each
            // side and 6dp above and below the text.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(horizontal = 23.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onGiveUpClick() }
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.yes_sure),
                    color = AppColors.secondaryText,
                    style = AppTypography.bodyStyle.copy(color = AppColors.secondaryText, fontSize = 16.sp)
                )
            }
        }
        // Drawn over the top edge of the card
        Image(
            painter = painterResource(id = R.drawable.icon_iap_emoji),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(106.dp),
            contentScale = ContentScale.Fit
        )
    }
}
