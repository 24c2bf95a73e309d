/*
 * Holds composable lambdas for the exercise bar: four icons from drawable resources, and two text
 * slots that render ExerciseItem and ReadyToGoScreen from a fixed ScheduleConfig. The Label
 * variants wrap those text slots in a Surface, so any of these values can be passed wherever a
 * no-argument composable slot is expected.
 */
package app.workout

import androidx.activity.t_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import alvinia.weightloss.loseweight.loseweightapp.R

object ExerciseBarComposables {
    /**
     * These icons set no content description, so any accessibility label has to come from the
     * caller.
     */
    val BackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_exercise_back),
            contentDescription = null
        )
    }

    val MusicIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_exercise_music),
            contentDescription = null
        )
    }

    /**
     * Only this icon is tinted gray at 30% opacity, which draws the settings action dimmed.
     */
    val SetIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_exercise_set),
            contentDescription = null,
            tint = Color.Gray.copy(alpha = 0.3f)
        )
    }

    /**
     * Fixed at 20 dp and plain gray, while the other icons keep Icon's default size and the
     * surrounding content color.
     */
    val MusicDownIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_music_down),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Gray
        )
    }

    /**
     * The record's ids and numbers are all zero and its text comes from t_2.n, so the item always
     * shows the same content.
     */
    val TitleText: @Composable () -> Unit = {
        ExerciseItem(
            ScheduleConfig(
                0,
                ExerciseRecord(
                    0,
                    0,
                    t_2.n("HXUecFdKOGMecw==", "TyiC6mpa"),
                    0,
                    0,
                    null,
                    null
                ),
                false
            ),
            null
        )
    }

    /**
     * Same fixed record shape as TitleText, but with a longer t_2.n string, shown through
     * ReadyToGoScreen.
     */
    val DescriptionText: @Composable () -> Unit = {
        ReadyToGoScreen(
            ScheduleConfig(
                0,
                ExerciseRecord(
                    0,
                    0,
                    t_2.n(
                        "AnUHcFVKI2Mdc3ZKLG0WIDBhN2s8IDB1NHBmSjBjO3NoSh9tBSAIYRVrJSATdQtwWko1YyQgMHU0cGZKMGM7c2hKH20FIAhhFWslIBN1C3BaSjVjaw==",
                        "4BPpYFQP"
                    ),
                    0,
                    0,
                    null,
                    null
                ),
                false
            ),
            null
        )
    }

    /**
     * Surface gives the text a background and content color from the theme.
     */
    val TitleLabel: @Composable () -> Unit = {
        Surface(content = TitleText)
    }

    val DescriptionLabel: @Composable () -> Unit = {
        Surface(content = DescriptionText)
    }
}
