/*
 * Holds two composable lambdas: one draws DrawGradientBar, and the other shows a ComposeDialog
 * with the first lambda as its content.
 */
package app.async

import androidx.compose.runtime.Composable
import theme.ComposeDialog
import alvinia.weightloss.loseweight.loseweightapp.view.DrawGradientBar

internal object ComposeHolder {
    val dialogContent: @Composable () -> Unit = { DrawGradientBar() }
    val screenContent: @Composable () -> Unit = { ComposeDialog.show(content = dialogContent) }
}
