package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** Wraps a Compose screen in the app's Material colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = AppColors.primary,
            secondary = AppColors.accent,
            background = AppColors.background,
            surface = AppColors.cardBackground,
            onPrimary = AppColors.onPrimary,
            onBackground = AppColors.textPrimary,
            onSurface = AppColors.textPrimary
        ),
        content = content
    )
}

/** The app's theme around screens that animate their content. */
@Composable
fun ComposeAnimations(content: @Composable () -> Unit) = AppTheme(content)
