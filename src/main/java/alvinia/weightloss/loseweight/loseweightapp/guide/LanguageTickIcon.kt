package alvinia.weightloss.loseweight.loseweightapp.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import alvinia.weightloss.loseweight.loseweightapp.R

@Composable
internal fun LanguageTickIcon(interactionSource: MutableInteractionSource, activity: GuideLanguageActivity) {
    Image(
        painter = painterResource(R.drawable.ic_icon_language_tick),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(R.dimen.dp_30))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = Color(0x4D888888)),
                enabled = true,
                onClick = LanguageConfirmAction(activity)
            )
            .padding(dimensionResource(R.dimen.dp_5)),
        colorFilter = ColorFilter.tint(colorResource(R.color.text_color_000000), BlendMode.SrcAtop)
    )
}
