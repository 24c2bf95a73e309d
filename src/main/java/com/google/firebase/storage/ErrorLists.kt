package com.google.firebase.storage

import android.util.Log

/**
 * Error replies of the message channels: a failure becomes the list of its class name, its text and its
 * cause with the stack trace.
 */
object ErrorLists {
    @JvmStatic
    fun wrapError(exception: Throwable): List<Any?> {
        return listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
        )
    }
}
