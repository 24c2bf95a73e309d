package app.paths

import android.util.Log

/**
 * The messages of the storage path channel: the calls it answers, and how an error is sent back.
 */
object PathMessages {
    /** Answers the channel's path calls. */
    interface PathApi

    /** An error as the channel sends it: its text, its class and its stack trace. */
    @JvmStatic
    fun wrapError(error: Throwable): ArrayList<Any?> =
        arrayListOf(error.toString(), error.javaClass.simpleName, Log.getStackTraceString(error))
}
