package app.iap

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * Reads the app's remote settings. Values live in the "remote_config" preferences; a key that was
 * never stored answers the default that the caller gives. [init] hands in the application context.
 */
object ConfigReader {

    private const val PREFS_NAME = "remote_config"
    private const val KEY_CONFIG_JSON = "remote_config_json"
    private const val KEY_STATUS = "config_status"
    private const val KEY_UPDATE_CHOICE = "update_choice"
    private const val KEY_REPORT_URL = "report_url"

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Same as [getPreferences]. */
    @JvmStatic
    fun g(context: Context): SharedPreferences = getPreferences(context)

    /** The address that reports are sent to, as stored in the settings ("" when none). */
    @JvmStatic
    fun f(context: Context): String = getPreferences(context).getString(KEY_REPORT_URL, "") ?: ""

    @JvmStatic
    fun getString(key: String, defaultValue: String): String {
        val context = appContext ?: return defaultValue
        return getPreferences(context).getString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun read(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun readString(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun readValue(key: String, defaultValue: String): String = getString(key, defaultValue)

    @JvmStatic
    fun getConfigValue(key: String, defaultValue: String): String = getString(key, defaultValue)

    /** The whole remote JSON configuration ("" when none was stored). */
    @JvmStatic
    fun getRemoteConfig(context: Context): String =
        getPreferences(context).getString(KEY_CONFIG_JSON, "") ?: ""

    @JvmStatic
    fun getCachedConfig(context: Context): String = getRemoteConfig(context)

    @JvmStatic
    fun isRemoteConfigEnabled(context: Context): Boolean = getRemoteConfig(context).isNotEmpty()

    /**
     * An int of the JSON configuration: from the object named [group] when one is given, else from
     * the top level. [defaultValue] when it is missing or the configuration doesn't parse.
     */
    @JvmStatic
    fun getConfigInt(context: Context, group: String?, key: String, defaultValue: Int): Int {
        val config = getRemoteConfig(context)
        if (config.isEmpty()) return defaultValue
        return try {
            var json = JSONObject(config)
            if (!group.isNullOrEmpty()) {
                json = json.optJSONObject(group) ?: return defaultValue
            }
            json.optInt(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
            defaultValue
        }
    }

    @JvmStatic
    fun getInt(context: Context, group: String?, key: String, defaultValue: Int): Int =
        getConfigInt(context, group, key, defaultValue)

    @JvmStatic
    fun getStatus(context: Context): Int = getPreferences(context).getInt(KEY_STATUS, -1)

    /** Keeps the user's answer to the update dialog (0 update, 1 later). */
    @JvmStatic
    fun saveUpdateChoice(choice: Int, context: Context) {
        getPreferences(context).edit().putInt(KEY_UPDATE_CHOICE, choice).apply()
    }
}
