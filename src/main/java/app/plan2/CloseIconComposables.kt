/*
 * Keeps composable lambdas as shared singletons. One draws the general close icon in the content
 * color at half opacity. A private one builds a ChoicePanel with true and two no-op action
 * instances.
 */
package app.plan2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.slider.PainterIcon as SliderIcon
import theme.AppColors
import alvinia.weightloss.loseweight.loseweightapp.R

object CloseIconComposables {
    /**
     * Alpha 0.5 is set on a copy, so AppColors.contentColor itself stays unchanged.
     */
    val closeIconContent: @Composable () -> Unit = {
        SliderIcon(
            painter = painterResource(R.drawable.icon_general_close),
            tint = AppColors.contentColor
                .copy(alpha = 0.5f)
        )
    }

    private val choicePanelContent: @Composable () -> Unit = {
        ChoicePanel(
            true,
            NoOpChoicePrimaryAction.instance,
            NoOpChoiceSecondaryAction.instance
        )
    }
}
