package abtest

/** Hands the end of a fill on to its host's onFinished. */
class ProgressFinishedListenerImpl(private val progressHost: AnimatedProgressHost) : ProgressCallback {
    override fun onProgress(progress: Int) {
        progressHost.onFinished(progress)
    }
}
