package workout.storage

import android.app.Application
import java.io.File

object WorkoutStorage {
    lateinit var app: Application
    val application: Application get() = app
    // The domain that resource downloads are fetched from (https://resource.<domain>/...).
    var resourceDomain = ""
    var workoutDir = "workout"
    var actionMappingDir = "action_mapping"
    var loggingEnabled = false
    var debugEnabled = false
    @JvmField
    val workoutPaths = HashMap<Long, String>()
    var primaryEnabled = true
    var secondaryEnabled = true
    const val VERSION_CODE = 1
    var retryCount = 0
    var tertiaryEnabled = true
    var logCallback: ((String, String) -> Unit)? = null
    var errorCallback: ((Throwable) -> Unit)? = null
    // How actions are shown: the frame type (asset kind) to use, the man or woman model, and the white
    // background; and where downloaded man and woman videos are kept ("" for the default folders).
    var isTypeFrame = 0
    var isMan = true
    var isWhite = false
    var manVideoDataDirectory = ""
    var womanVideoDataDirectory = ""
    // The frame types (asset kinds 0..6) whose frames count as available.
    var frameTypes: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6)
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
