package app.config

import android.app.Application
import workout.storage.WorkoutStorage

/** Whether actions are shown as videos rather than as drawn frames (off: frames). */
object NewData {

    @JvmField
    var isVideoAction: Boolean = false

    /** Whether files already in the download folders may be used as they are. */
    @JvmField
    var existsCache: Boolean = true

    /** The asset kind (see AssetFactory) whose files are downloaded when none is named: the frame type in use. */
    val defaultMappingId: Int
        get() = WorkoutStorage.isTypeFrame

    /** The assets folder and name of the bundled mapping of action resource versions. */
    @JvmField
    var assetDir: String = ""
    @JvmField
    var mappingFileName: String = "action_download_mapping.json"

    /** 1: the bundled mapping is plain text; otherwise it goes through the decoder. */
    @JvmField
    var assetMode: Int = 1

    @JvmStatic
    fun getApplication(): Application = WorkoutStorage.application
}
