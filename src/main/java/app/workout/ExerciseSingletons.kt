/*
 * Defines top-level composable lambdas: two identical icons drawing the exercise-set drawable
 * tinted with AppColors.iconTint, and a WorkoutScreen built from a fresh WorkoutState and a null
 * second argument, which a private lambda wraps in an accent-coloured Surface.
 */
package app.workout

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import theme.AppColors
import alvinia.weightloss.loseweight.loseweightapp.R

val exerciseIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.icon_exercise_set),
        null,
        tint = AppColors.iconTint
    )
}

val exerciseIconAlt: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.icon_exercise_set),
        null,
        tint = AppColors.iconTint
    )
}

val settingsText: @Composable () -> Unit = {
    WorkoutScreen(WorkoutState(), null)
}

private val settingsPreview: @Composable () -> Unit = {
    Surface(color = AppColors.accent, content = settingsText)
}
