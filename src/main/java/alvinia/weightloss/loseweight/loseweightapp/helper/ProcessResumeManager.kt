package alvinia.weightloss.loseweight.loseweightapp.helper

import app.workout3.ResumeTaskRunner
import java.util.concurrent.ConcurrentLinkedDeque

/** Holds actions that run the next time the app comes back to the foreground. */
object ProcessResumeManager {

    @JvmField
    val pendingRunnables = ConcurrentLinkedDeque<Runnable>()

    @JvmStatic
    fun postWhenResumed(runnable: Runnable) {
        pendingRunnables.add(runnable)
    }

    /** Runs the queued actions; called when the app is in the foreground again. */
    @JvmStatic
    fun onResumed() {
        ResumeTaskRunner().run()
    }
}
