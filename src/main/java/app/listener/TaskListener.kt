package app.listener

import listener.BatchDownloadCallback

/** Hears a download batch: its messages, its progress and its end. The batch reports its end through [onCompleted]. */
interface TaskListener : BatchDownloadCallback {
    fun onMessage(slot: Long, event: String)

    fun onFinish()

    fun onUpdate(slot: Long, first: String, second: String, current: Int, total: Int)

    override fun onCompleted() = onFinish()
}
