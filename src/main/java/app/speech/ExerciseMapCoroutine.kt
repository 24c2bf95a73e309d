package app.speech

import app.exercise.ExerciseVo
import app.workout4.WorkoutCache

/** Returns the exercise map of the workout data. */
suspend fun exerciseMapCoroutine(): Map<Int, ExerciseVo> =
    WorkoutCache.buildAllWorkoutVo().exerciseVoMap
