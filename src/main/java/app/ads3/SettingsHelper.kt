package app.ads3

import org.json.JSONObject

/**
 * Holds the ad settings that the app gives at start: the listener that each paid ad event's JSON
 * is handed to (the app adds its own fields to it and sends it on).
 */
class SettingsHelper {

    var revenueListener: ((JSONObject) -> Unit)? = null
        private set

    fun setParamsBuilder(listener: (JSONObject) -> Unit) {
        revenueListener = listener
    }
}
