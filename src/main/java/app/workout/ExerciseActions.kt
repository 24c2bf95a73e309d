/*
 * Any class implementing this must supply every callback, including both setFlag overloads. The
 * pages can then report taps to that one implementer without knowing about each other.
 */
package app.workout

import android.content.Context
import workout.FeedbackType

/**
 * What the workout player's pages (exercise, rest, pause, action info, give-up, reminder and
 * result) tell the player when the user taps them.
 */
interface ExerciseActions {
    fun onShare()
    fun onFeedback()
    fun onCompleted(isFull: Boolean)
    fun onClose()
    fun onShowSetting()
    fun onResult(measurement: FeedbackType?)
    /**
     * Takes a FeelRating (EASY, DEFAULT or HARD), whereas onFeel further down takes a RepeatMode.
     */
    fun onProgressChanged(progress: FeelRating)
    fun onMusicClick()
    fun onShareMore()
    fun onStartLaunch()
    fun onSkip()
    fun onNextTap()
    fun onBack()
    fun onPauseTap()
    fun onShowActionInfo(item: ExerciseRecord)
    fun onModeSelected(mode: RepeatMode)
    fun onSelect(record: ExerciseRecord)
    fun selectPage(page: GuideTargetWeightFragment)
    fun setFlag(flag: Boolean)
    fun dispatch(step: GuideTargetWeightFragment)
    fun onNextClick()
    fun onPauseClick()
    fun onPreviousClick()
    fun onSave()
    fun onActionClick()
    fun onSkipClick()
    fun onCloseClick()
    fun onRestart()
    fun onQuit(reason: RepeatMode?)
    fun onResume(restart: Boolean)
    fun onFeel(feel: RepeatMode)
    fun onFinish(result: LayoutNode, context: Context)
    /**
     * Overloads setFlag(Boolean), and Kotlin picks one by the argument's type, so true and 1 reach
     * different methods.
     */
    fun setFlag(flag: Int)
    fun setPage(page: Int)
    fun resume()
    fun quit()
}
