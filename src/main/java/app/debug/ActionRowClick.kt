package app.debug

import androidx.lifecycle.data.vo.ActionFrames
import app.exercise.ExerciseVo
import app.workout4.WorkoutCache

/** A tap on one row of the action list: hands the action and its frames on, if it has frames. */
class ActionRowClick(
    private val onClick: ((Int, String, String, ActionFrames, Int) -> Unit)?,
    private val index: Int,
    private val title: String,
    private val item: ExerciseVo?,
) : () -> Unit {
    override fun invoke() {
        val click = onClick ?: return
        val frames = WorkoutCache.findActionFrames(index) ?: return
        click(index, title, item?.introduce.orEmpty(), frames, item?.type ?: 0)
    }
}
