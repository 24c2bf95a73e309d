/*
 * Shows a prompt card asking whether the user wants an easier or a harder level, with a coach
 * image overlapping the card's top edge. The coach sits at the top centre of the ConstraintLayout.
 * An empty anchor box is centred vertically on the coach, and the card's top is linked to the
 * anchor's top, so the card begins partway down the image. Yes and No clicks go through small
 * wrapper objects that forward to the caller's callbacks.
 */
package app.workout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.slider.SelectableLabel as PrimaryButton
import app.slider.StyledTextButton as SecondaryButton
import theme.AppColors
import theme.AppTypography
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * tooHard selects both texts: true asks the too-hard question and offers an easier level, false
 * asks the too-easy question and offers a harder one.
 */
@Composable
fun DifficultyPrompt(
    tooHard: Boolean,
    onYes: () -> Unit,
    onNo: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        val (coach, anchor, card) = createRefs()

        // Empty box centred on the coach image; the card starts from its top
        Box(modifier = Modifier.constrainAs(anchor, remember(coach) { PromptLayoutBlock(coach) }))

        // The first padding comes before clip and background, so it acts as an outer margin around
        // the rounded card; the last padding lies inside the background and insets the column.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 30.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AppColors.cardBackground)
                .constrainAs(card, remember(anchor) { PromptTopPaddingBlock(anchor) })
                .padding(start = 22.dp, end = 22.dp, bottom = 22.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 68dp top padding clears the coach image. The image is 70dp and the
                // zero-height anchor sits at its centre, so the card starts 35dp below the image
                // top and about 35dp of the image overlaps the card.
                Text(
                    text = stringResource(if (tooHard) R.string.too_hard_ask else R.string.too_easy_ask),
                    modifier = Modifier.padding(top = 68.dp),
                    color = Color.Black.copy(alpha = 0.7f),
                    style = AppTypography.headline.copy(fontSize = 24.sp)
                )
                Text(
                    text = stringResource(
                        if (tooHard) R.string.do_you_need_easier_level else R.string.do_you_need_harder_level
                    ),
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Black.copy(alpha = 0.7f),
                    style = AppTypography.body.copy(fontSize = 18.sp, textAlign = TextAlign.Center)
                )

                val label1 = stringResource(R.string.yes).uppercase()
                // remember keyed on onYes keeps one YesClickAction across recompositions until the
                // callback itself changes.
                PrimaryButton(
                    modifier = Modifier.padding(top = 25.dp, bottom = 10.dp),
                    text = label1,
                    onClick = remember(onYes) { YesClickAction(onYes) }
                )

                val label2 = stringResource(R.string.no).uppercase()
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(colorResource(R.color.bg_color_ececee)),
                    text = label2,
                    onClick = remember(onNo) { NoClickAction(onNo) }
                )
            }
        }

        // The image is declared last, so it is drawn over the card it overlaps, and its fixed 70dp
        // size decides where the anchor and card land.
        Image(
            painter = painterResource(R.drawable.img_coach),
            contentDescription = null,
            modifier = Modifier.size(70.dp).constrainAs(coach, ImageLayoutBlock)
        )
    }
}
