package app.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the result page shows of a finished workout: which workout and day it was, its counts and
 * times, the calories burnt, how it felt, and whether it was finished just now (which plays the
 * cheer once).
 */
@Parcelize
data class LayoutNode(
    val workoutId: Long = 0L,
    val dayIndex: Int = 0,
    val weekIndex: Int = 0,
    val exerciseCount: Int = 0,
    val calories: Double = 0.0,
    val exerciseTime: Long = 0L,
    val restTime: Long = 0L,
    val feel: RepeatMode = RepeatMode.JUST_RIGHT,
    val justFinished: Boolean = false,
) : Parcelable
