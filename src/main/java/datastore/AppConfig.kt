package datastore

import app.debug.DebugConfig

/** Build settings that screens read (see app.debug.DebugConfig). */
object AppConfig {

    /** The features that only debuggable builds show. */
    @JvmStatic
    val debugEnabled: Boolean
        get() = DebugConfig.enabled
}
