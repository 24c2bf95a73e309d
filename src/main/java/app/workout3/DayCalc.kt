package app.workout3

import android.content.Context
import app.plan2.DayPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The plan tab's show event: reports the current plan day each time the tab comes into sight. */
object DayCalc {

    /** Builds and sends the home-show event for [state] off the main thread ([SendHomeShowEventJob]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun sessionKey(context: Context, state: DayPlan) {
        withContext(Dispatchers.IO, SendHomeShowEventJob(context, null, state) as suspend CoroutineScope.() -> Unit)
    }
}
