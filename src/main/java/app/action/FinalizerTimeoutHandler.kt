/*
 * Wraps an existing uncaught-exception handler and swallows TimeoutExceptions from the finalizer
 * watchdog thread whose stack includes an AssetManager frame, reporting "ignore_finalize_toe"
 * through logCallback if one is set. Every other exception is passed on unchanged. With a null
 * defaultHandler, every exception stops here.
 */
package app.action

import workout.storage.WorkoutStorage
import java.util.concurrent.TimeoutException

class FinalizerTimeoutHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (thread.name == "FinalizerWatchdogDaemon" && (throwable is TimeoutException)) {
            // Android FinalizerWatchdogDaemon 超时错误，若发生在 AssetManager 中则忽略
            val s = throwable.stackTrace
            var containAssertManager = false
            // Matching on substring scans frames in order and stops at the first class name
            // containing AssetManager.
            for (e in s) {
                val clazz = e.className
                if (clazz.contains("AssetManager")) {
                    containAssertManager = true
                    break
                }
            }
            if (containAssertManager){
                WorkoutStorage.logCallback?.invoke("ignore_finalize_toe", "")
                return
            }
        }

        // 调用原有的异常处理器
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
