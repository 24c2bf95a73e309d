package history

/** Where the exercise page reports a finished exercise: the day, how long it took (ms) and when it ended. */
object HistoryHolder {
    interface Listener {
        fun onExerciseFinished(day: Int, durationMillis: Long, finishedAt: Long)
    }

    @JvmStatic
    var listener: Listener? = null
}
