/*
 * Runs one of three deferred calls chosen by kind: 0 hands a Typeface to a Course.Callback, 1 runs
 * a Runnable and then releases its Releasable token, and any other value reports a
 * JobInfoSchedulerService job finished without asking for a reschedule.
 */
package app.asset

import android.app.job.JobParameters
import android.graphics.Typeface
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import executor.Releasable

internal class DispatchRunnable(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Course.Callback).onFontLoaded(argument as Typeface)
            1 -> {
                val runnable = target as Runnable
                val token = argument as Releasable
                // The finally block releases the token even when the runnable throws.
                try {
                    runnable.run()
                } finally {
                    token.release()
                }
            }
            else -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
        }
    }
}
