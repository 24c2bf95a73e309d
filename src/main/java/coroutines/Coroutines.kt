package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs a coroutine body to its end on the calling thread (kotlinx.coroutines' runBlocking). */
object Coroutines {
    @JvmStatic
    fun execute(task: Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(block = task as suspend CoroutineScope.() -> Any?)
    }
}
