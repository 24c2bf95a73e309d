/*
 * Stores two composable lambdas, where dialogLambda shows placeholderLambda, and so reminderText,
 * inside ComposeDialog.
 */
package app.bmi.ui

import androidx.compose.runtime.Composable
import theme.ComposeDialog

object GuideComposables {
    @JvmField
    val placeholderLambda: @Composable () -> Unit = {
        reminderText()
    }

    @JvmField
    val dialogLambda: @Composable () -> Unit = {
        ComposeDialog.show(content = placeholderLambda)
    }
}
