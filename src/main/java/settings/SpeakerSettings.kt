package settings

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.exercise.ExerciseStepVo

/**
 * The running workout as the exercise page and its voices see it: the day's actions ([workoutVo]),
 * which one is on ([index], [actionListVo]), how many ticks have passed in it ([count]), and the
 * texts spoken around it.
 */
class SpeakerSettings(workoutVo: WorkoutVo? = null) {
    /** One exercise as the voices speak it. */
    class Exercise(
        @JvmField val name: String,
        @JvmField val unit: String,
        @JvmField val eachSide: Boolean,
        @JvmField val steps: List<ExerciseStepVo>,
    )

    @JvmField var workoutVo: WorkoutVo? = null
    @JvmField var index: Int = 0
    /** The current action (one object, refilled as the workout moves on). */
    @JvmField val actionListVo: ActionListVo = ActionListVo()

    /** Ticks (seconds or repetitions) counted in the current action. */
    @JvmField var count: Int = 0

    /** Spoken a second after the exercise is announced (its first tip). */
    @JvmField var followUpText: String = ""

    /** Spoken near the end of a long exercise (its second tip, else the first). */
    @JvmField var startDelay: String = ""

    init {
        load(workoutVo, 0)
    }

    val actions: List<ActionListVo>
        get() = workoutVo?.dataList ?: emptyList()

    val size: Int
        get() = actions.size

    val isLast: Boolean
        get() = index >= size - 1

    /** Puts the workout on the given action, with the count back at 0. */
    fun load(workout: WorkoutVo?, position: Int) {
        workoutVo = workout
        index = position.coerceIn(0, maxOf(actions.size - 1, 0))
        val current = actions.getOrNull(index) ?: ActionListVo()
        actionListVo.actionId = current.actionId
        actionListVo.srcActionId = current.srcActionId
        actionListVo.time = current.time
        actionListVo.rest = current.rest
        actionListVo.unit = current.unit
        count = 0
        val tips = currentExercise(false).steps.map { it.text }.filter { it.isNotEmpty() }
        followUpText = tips.getOrNull(0) ?: ""
        startDelay = tips.getOrNull(1) ?: followUpText
    }

    /** Moves to the action at [position]. */
    fun moveTo(position: Int) = load(workoutVo, position)

    /** The current action, or the next one. */
    fun currentAction(next: Boolean): ActionListVo =
        actions.getOrNull(if (next) index + 1 else index) ?: ActionListVo()

    /** The exercise of the current action, or of the next one. */
    fun currentExercise(next: Boolean): Exercise {
        val vo = workoutVo?.exerciseVoMap?.get(currentAction(next).actionId)
        return Exercise(
            vo?.name ?: "",
            vo?.unit ?: currentAction(next).unit ?: "s",
            vo?.alternation ?: false,
            vo?.steps ?: emptyList(),
        )
    }

    /** The timing of the current action (its time in seconds or repetitions, and its rest). */
    fun timing(next: Boolean): ActionListVo = currentAction(next)

    val steps: List<ExerciseStepVo>?
        get() = currentExercise(false).steps

    /** The length of the current action, in ticks. */
    val timeout: Int
        get() = currentAction(false).time

    /** The part of the current action that is done, 0 to 1. */
    val limit: Double
        get() = if (timeout > 0) (count.toDouble() / timeout).coerceAtMost(1.0) else 0.0

    fun advance(ticks: Int) {
        count += ticks
    }
}
