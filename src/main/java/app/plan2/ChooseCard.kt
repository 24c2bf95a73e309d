package app.plan2

import androidx.compose.runtime.Composable
import app.workout.DifficultyPrompt

/**
 * Full-width composable laid out by a constraint layout; its content receives both callbacks.
 * Plain Compose form of the decompiled ChooseCardKt.java (which stays out of the build): its
 * missing level-up content is the difficulty prompt's harder-level card, whose yes and no buttons
 * run [onClick] and [onCancel].
 */
@Composable
fun chooseCard(onClick: () -> Unit, onCancel: () -> Unit) {
    DifficultyPrompt(tooHard = false, onYes = onClick, onNo = onCancel)
}
