package serverids

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the ad unit ids that the server's configuration gives for one ad place. The configuration
 * is a JSON object; under the place's key stands either an object (name to id) or an array of ids.
 */
object ServerAdIds {
    @JvmStatic
    fun lookup(context: Context, config: String?, key: String): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        if (config.isNullOrBlank()) return result
        try {
            when (val value = JSONObject(config).opt(key)) {
                is JSONObject -> value.keys().forEach { name ->
                    val id = value.optString(name)
                    if (id.isNotEmpty()) result[name] = id
                }
                is JSONArray -> for (i in 0 until value.length()) {
                    val id = value.optString(i)
                    if (id.isNotEmpty()) result[i.toString()] = id
                }
                is String -> if (value.isNotEmpty()) result[key] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
