package config

/** Whether this is a debuggable build, as found at start by app.debug.DebugConfig. */
object DebugConfig {

    @JvmStatic
    val isDebug: Boolean
        get() = app.debug.DebugConfig.enabled
}
