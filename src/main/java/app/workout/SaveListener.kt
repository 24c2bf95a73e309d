package app.workout

import android.content.Context

/**
 * What the workout player's screens (exercise, rest, pause, give-up, reminder and result) report
 * when the user taps them.
 */
interface SaveListener {
    fun onNextClick()
    fun onPauseClick()
    fun onPreviousClick()
    fun onMusicClick()
    fun onSave()
    fun onActionClick()
    fun onSkipClick()
    fun onCloseClick()
    fun onRestart()
    fun onQuit(reason: RepeatMode?)
    fun onResume(restart: Boolean)
    fun onFeel(feel: RepeatMode)
    fun onFinish(result: LayoutNode, context: Context)
    fun setFlag(flag: Int)
    fun setPage(page: Int)
    fun resume()
    fun quit()
}
