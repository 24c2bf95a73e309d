package abtest

import android.app.Application
import workout.storage.WorkoutStorage

/** Sets up the workout storage at start: the application, and where its events and errors go. */
object WorkoutInitHelper {

    @JvmStatic
    fun init(application: Application) {
        WorkoutStorage.app = application
        WorkoutStorage.logCallback = AnalyticsEventLogger(application)
        WorkoutStorage.errorCallback = CrashReporter(application)
    }
}
