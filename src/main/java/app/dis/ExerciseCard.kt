package app.dis

import androidx.compose.runtime.Composable
import app.insight.renderCourseItem

/** A course card of the list: the course item's card; a tap runs [onClick], then [onSelect]. */
@Composable
fun ExerciseCard(exercise: ExerciseItem, onClick: () -> Any?, onSelect: () -> Unit) {
    renderCourseItem(exercise) {
        onClick()
        onSelect()
    }
}
