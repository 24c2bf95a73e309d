package app.insight

import androidx.compose.runtime.Composable
import app.dis.ExerciseItem

internal class ContentPreviewLambda(
    val state: ExerciseItem,
    val onClick: () -> Unit,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        renderCourseItem(state, onClick)
    }
}
