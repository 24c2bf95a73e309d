package flags

/** Whether the optional workout feature is on, and whether a debug setting has overridden it. */
object FeatureFlags {

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var overridden: Boolean = false
}
