package app.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import workout.RepeatMode

/**
 * createdAt defaults to the clock at construction, so two default-built configs rarely compare
 * equal.
 */
@Parcelize
data class ScheduleConfig(
    // Fields for Java, which reads them directly (the rest start's event key)
    @JvmField val rowId: Long = 0,
    @JvmField val hour: Int = -1,
    @JvmField val minute: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val repeatMode: Int = -1,
    val dayStatus: Int = -1,
    val volume: Int = 1,
    val enabled: Boolean = false,
    val startWindow: ExerciseRecord = ExerciseRecord(),
    val endWindow: ExerciseRecord = ExerciseRecord(),
    val maxRetries: Int = 10,
    val retryDelay: Int = 3,
    val timeoutSec: Int = 30,
    val batchSize: Int = 10,
    val limit: Int = 0,
    val offset: Int = 0,
    val ratio: Double = 0.0,
    val muted: Boolean = false,
    val mode: RepeatMode = RepeatMode.ALL,
    val columns: Int = 0,
    val rows: Int = 0,
    val shuffle: Boolean = false,
    val repeat: Boolean = false,
    val active: Boolean = false,
    val pinned: Boolean = false,
    val vibrate: Boolean = false,
    val locked: Boolean = false,
    val sound: Boolean = false,
    val level: Int = 0,
    val stage: Int = 0,
    val featureEnabled: Boolean = false,
    val selectedIndex: Int = 0,
    val isFlagged: Boolean = false,
    val isAdFree: Boolean = false,
    val isAppDebugOpen: Boolean = false,
    val progress: FeelRating = FeelRating.DEFAULT,
    val action: Int = 0,
    val waiting: Boolean = false,
    val loaded: Boolean = false,
    val feedbackSent: Boolean = false,
    val previousMode: Int = 0,
    val savedLocked: Boolean = false,
    val timestamp: Long = 0L,
    // Seconds the current action has run, and how the exercise page lays it out
    val actionElapsed: Int = 0,
    val displayMode: Int = 0,
    // Whether the pause page picks its quote by the current exercise (else at random)
    val useIndexedQuote: Boolean = false,
    // A preview of a page (the debug screen's), shown without the player behind it
    val isPreview: Boolean = false,
    // The finished workout that the result page shows
    val result: LayoutNode = LayoutNode()
) : Parcelable {
    // A page shown by itself (the previews): its status, its exercise and whether it is a preview
    constructor(dayStatus: Int, startWindow: ExerciseRecord?, isPreview: Boolean) :
        this(dayStatus = dayStatus, startWindow = startWindow ?: ExerciseRecord(), isPreview = isPreview)

    /**
     * True for dayStatus 1 or 3, or for 4 only when repeatMode is 1. The defaults (-1, -1) give
     * false.
     */
    val isScheduled: Boolean
        get() = dayStatus == 1 || dayStatus == 3 || (dayStatus == 4 && repeatMode == 1)

    // The exercise page's names for the current action, the page status and the last command
    val index: Int
        get() = selectedIndex

    val status: Int
        get() = dayStatus

    val signal: Int
        get() = action

    // The panel under the exercise: 1 (the next exercise) while resting, else 0 (none)
    val bottomPanel: Int
        get() = if (dayStatus == 2) 1 else 0

    // The rest page's names: the exercise after the rest (the player has already moved on to it),
    // the rest seconds left, and the pass through the day's list (the player plays it once)
    val currentIndex: Int
        get() = selectedIndex

    val currentRound: Int
        get() = 0

    val nextExercise: ExerciseRecord
        get() = startWindow

    val restTime: Int
        get() = timeoutSec
}
