package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The head of a guide page whose question is its [title]: the picture and name of the body area
 * the plan works on, and the page's step [currentScreenId].
 */
@Composable
fun GuideSecondContent(
    title: String,
    @StringRes areaName: Int,
    @DrawableRes image: Int,
    currentScreenId: Int,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        GuideAreaRow(image, areaName, title, currentScreenId.toString())
    }
}
