package app.ui

import androidx.compose.runtime.Composable
import theme.AppTheme

/** Hosts a popup's content in the app's theme, as its window doesn't take the screen's theme. */
@Composable
fun PopupContainer(content: @Composable () -> Unit) = AppTheme(content)
