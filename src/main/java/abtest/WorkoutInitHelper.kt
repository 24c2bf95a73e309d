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
        // The plans' days ship under assets/workout, one file a plan; every level of a plan plays its days.
        for (planId in listOf(100100L, 200100L, 300100L)) {
            for (level in 0 until 5) WorkoutStorage.putWorkoutPath(planId + level * 100, "$planId.json")
        }
        // The stretches played before a week's day (WorkoutPlans.getExerciseGroupCode).
        for (groupId in listOf(400000L, 400001L, 400002L)) WorkoutStorage.putWorkoutPath(groupId, "$groupId.json")
    }
}
