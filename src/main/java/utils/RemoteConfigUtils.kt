package utils

import android.content.Context
import app.iap.ConfigReader

/**
 * Reads the app's remote settings from [ConfigReader]; a key that was never set answers the
 * default that the caller gives.
 */
object RemoteConfigUtils {
    private const val KEY_LAUNCH = "launch_display_state"

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = ConfigReader.getString(key, defaultValue)

    @JvmStatic
    fun getInt(context: Context, prefix: String?, key: String, defaultValue: Int): Int {
        ConfigReader.init(context)
        return ConfigReader.getString((prefix ?: "") + key, defaultValue.toString()).trim().toIntOrNull()
            ?: defaultValue
    }

    /** How the first screens are shown on this start (1 by default). */
    @JvmStatic
    fun getLaunchValue(context: Context): Int = getInt(context, null, KEY_LAUNCH, 1)
}
