/*
 * Defines top-level composable lambdas: a faint close icon, a CloseBar given a do-nothing action,
 * and an InfoCard built from fixed arguments with a do-nothing click. The last two each have a
 * private variant wrapped in a Surface.
 */
package app.workout

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.slider.PainterIcon as TintedIcon
import theme.AppColors
import alvinia.weightloss.loseweight.loseweightapp.R

/**
 * Alpha 0.2 keeps the icon faint against the content colour.
 */
val closeIcon: @Composable () -> Unit = {
    TintedIcon(
        painter = painterResource(R.drawable.icon_general_close),
        tint = AppColors.content.copy(alpha = 0.2f)
    )
}

val closeBarContent: @Composable () -> Unit = {
    CloseBar(NoOpAction)
}

private val closeBarPreview: @Composable () -> Unit = {
    Surface(content = closeBarContent)
}

val infoCardContent: @Composable () -> Unit = {
    InfoCard(
        0,
        androidx.activity.t_2.n("F2U3dA==", "qxCDIGGF"),
        androidx.activity.t_2.n("PGUZdBBzdA==", "42LWNNZQ"),
        null,
        20,
        onClick = NoOpFunction
    )
}

private val infoCardPreview: @Composable () -> Unit = {
    Surface(content = infoCardContent)
}
