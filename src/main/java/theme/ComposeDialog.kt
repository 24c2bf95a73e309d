package theme

import androidx.compose.runtime.Composable

/** Hosts a Compose screen or dialog body inside the app's theme. */
object ComposeDialog {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = AppTheme(content)

    /** [testA] picks the test variant of a dialog; both variants share the theme. */
    @Composable
    operator fun invoke(testA: Boolean, onDismissRequest: @Composable () -> Unit) = AppTheme(onDismissRequest)

    @Composable
    fun show(content: @Composable () -> Unit) = AppTheme(content)

    @Composable
    fun Content(content: @Composable () -> Unit) = AppTheme(content)
}
