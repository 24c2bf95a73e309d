package app.workout.download

/**
 * Relays the progress of voice-file downloads to the views that show it: the views register under
 * the download url in [getListeners]; reads and changes of that map hold the lock on [instance].
 */
class CourseComparator private constructor() {

    /** A view that shows how far the download of [url] got, in percent. */
    fun interface ProgressView {
        fun update(percent: Int, url: String)
    }

    private val listeners = HashMap<String, MutableList<ProgressView?>>()

    companion object {
        @JvmStatic
        val instance = CourseComparator()

        @JvmStatic
        fun getListeners(): MutableMap<String, MutableList<ProgressView?>> = instance.listeners
    }
}
