package workout.storage

import android.app.Application
import java.io.File

object WorkoutStorage {
    lateinit var app: Application
    var workoutDir = "workout"
    var actionMappingDir = "action_mapping"
    var loggingEnabled = false
    var debugEnabled = false
    val workoutPaths = HashMap<Long, String>()
    var primaryEnabled = true
    var secondaryEnabled = true
    const val VERSION_CODE = 1
    var retryCount = 0
    var tertiaryEnabled = true
    var logCallback: ((String, String) -> Unit)? = null
    var errorCallback: ((Throwable) -> Unit)? = null
    @JvmStatic
    fun putWorkoutPath(workoutId: Long, workoutPath: String) {
        workoutPaths[workoutId] = if (workoutDir.isNotEmpty()) {
            "${workoutDir}${File.separator}${workoutPath}"
        } else {
            workoutPath
        }
    }

    val defaultText = ""
    val defaultSecondaryText = ""
    val defaultExtraText = ""
    var cachedText = ""
    var cachedExtraText = ""

    @JvmStatic
    fun getActionsDir() = if (workoutDir.isNotEmpty()) {
        "${workoutDir}${File.separator}actions"
    } else {
        "actions"
    }
}
