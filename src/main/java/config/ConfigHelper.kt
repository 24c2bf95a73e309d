package config

import app.iap.ConfigReader

/** The remote settings (see [ConfigReader]). */
object ConfigHelper {

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = ConfigReader.getString(key, defaultValue)
}
