package app.insight

import app.dis.ExerciseItem
import workout.storage.f_2
import w0.j_2

internal class ContentPreviewLambda(
    val state: ExerciseItem,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<j_2, Int, Unit> {
    override operator fun invoke(composer: j_2, flags: Int) {
        val i = f_2.D(changed or 1)
        renderCourseItem(state, onClick, composer, i)
    }
}
