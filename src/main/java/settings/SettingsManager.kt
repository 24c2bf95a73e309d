package settings

/**
 * A setting that the host answers the Flutter side about: whether it is switched on. [Companion.current]
 * is the one in use; with none, the answer is null.
 */
class SettingsManager(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled

    object Companion {
        @JvmField
        var current: SettingsManager? = null
    }
}
