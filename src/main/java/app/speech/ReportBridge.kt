/*
 * Implements EventReporter for an Application by sending prefixed messages to Logger2 and event
 * and detail reports to EventLogger under fixed tags.
 */
package app.speech

import android.app.Application
import android.content.Context
import androidx.activity.t_2
import app.analytics.EventLogger
import app.log.Logger2
import app.tracking.EventReporter
import kotlin.jvm.internal.Ref

class ReportBridge(application: Application, val callback: Ref.BooleanRef) : EventReporter {
    val context: Context = application

    /**
     * Only the message is logged; time, type, code and extra are ignored.
     */
    override fun logMessage(time: Long, type: String, message: String, code: Int, extra: Int) {
        Logger2.info(t_2.n("", "") + message)
    }

    override fun reportEvent() {
        EventLogger.log(context, t_2.n("", ""), t_2.n("", ""))
        if (callback.element) {
        }
    }

    override fun reportDetail(time: Long, detail: String?) {
        val tag = t_2.n("", "")
        // A null detail is sent as an empty string.
        EventLogger.log(context, tag, detail ?: "")
    }
}
