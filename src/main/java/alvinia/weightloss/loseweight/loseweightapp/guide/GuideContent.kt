package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/**
 * The head of a guide page: the picture and name of the body area the plan works on, the page's
 * step [stepText] and [titleText], and the page's question [text].
 */
@Composable
fun GuideContent(
    @DrawableRes areaImage: Int,
    @StringRes text: Int,
    @StringRes areaName: Int,
    stepText: String,
    @StringRes titleText: Int,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        GuideAreaRow(areaImage, areaName, stringResource(titleText), stepText)
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(top = 16.dp),
            style = AppTypography.headline,
            color = AppColors.textPrimary,
        )
    }
}

/** The area's picture and name beside the step's title, with the step's number at the end. */
@Composable
internal fun GuideAreaRow(@DrawableRes image: Int, @StringRes areaName: Int, title: String, stepText: String) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(image), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(text = title, style = AppTypography.labelStyle, color = AppColors.secondaryText)
            Text(text = stringResource(areaName), style = AppTypography.itemTitle, color = AppColors.textPrimary)
        }
        Spacer(Modifier.size(8.dp))
        Text(text = stepText, style = AppTypography.title, color = AppColors.primary)
    }
}
