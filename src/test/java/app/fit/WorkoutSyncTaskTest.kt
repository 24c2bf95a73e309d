package app.fit

import alvinia.weightloss.loseweight.loseweightapp.Screen
import android.app.Activity
import app.db.WorkoutDb
import app.workout2.Workout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** The Google Fit sync that MainActivity starts once Fit is authorised; the Fit stand-in refuses each upload. */
@RunWith(RobolectricTestRunner::class)
class WorkoutSyncTaskTest {
    @Test
    fun aRecordedWorkoutIsUploaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val end = System.currentTimeMillis()
        thread {
            WorkoutDb.workoutDao!!.insert(Workout(-2L, 0, 0, end - 600_000L, end, end, 600, 0, 0, 0, 80.0, "Running", 0.0, -1, 0.0, 0, 0, end, false))
        }.join()
        val heard = ArrayList<String>()
        val callback = object : FitConnectionCallback {
            override fun onConnected() { heard += "connected" }
            override fun onDisconnected() { heard += "nothing to sync" }
            override fun onError(message: String) { heard += message }
        }
        // Fit's task hands its result to the main thread, which the test's thread runs while the sync waits.
        val sync = thread { WorkoutSyncTask(activity, callback).run() }
        while (sync.isAlive) Screen.idle(10)
        Screen.idle()
        assertEquals(listOf("17: Google Fit is not connected"), heard)
    }
}
