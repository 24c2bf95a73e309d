package app.crash

import java.util.concurrent.Executor

/** Runs task callbacks on the thread that completes the task. */
object TaskUtils {

    @JvmField
    val executor: Executor = Executor { it.run() }
}
