package abtest

/** Hears the value that a progress fill ended on. */
interface ProgressCallback {
    fun onProgress(progress: Int)
}
