package app.config

import android.app.Application
import workout.storage.WorkoutStorage

/** Where the workout data lies (see [WorkoutStorage]). */
object ActivityBaseTool {

    const val VERSION_CODE = WorkoutStorage.VERSION_CODE

    @JvmStatic
    val application: Application
        get() = WorkoutStorage.app

    /** The folder of the workout data. */
    @JvmStatic
    val workoutRelativePath: String
        get() = WorkoutStorage.workoutDir

    /** The action mapping, inside [workoutRelativePath]. */
    @JvmStatic
    val relativePath: String
        get() = WorkoutStorage.actionMappingDir

    /** Whether the loaded action mapping is also written to a local file, for debugging. */
    @JvmStatic
    val loggingEnabled: Boolean
        get() = WorkoutStorage.loggingEnabled
}
