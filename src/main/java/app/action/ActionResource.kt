/*
 * Turns a JSON array of per-action resource indexes into ActionDownload records, and decides from
 * device memory and screen size whether the device counts as low-performance. The converter
 * flattens each item's nested variant objects into one JSON object string per action id. It keeps
 * only items that yield at least one entry, and returns nothing at all if any part of the input
 * fails to parse. The isLowPerformance check reads the system memory info and display metrics from
 * WorkoutStorage.application each time it is read.
 */
package app.action

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.core.content.db.ActionDownload
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import workout.storage.WorkoutStorage
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

object ActionResource {
    /**
     * Concurrent map from an integer key to ActionDownload; several threads can use it without
     * their own locking.
     */
    val actionCache = ConcurrentHashMap<Int, ActionDownload>()

    /**
     * Builds one ActionDownload per array item, holding the action id and a flat mapping string.
     * Example: [{"action_id":5,"text":3,"3d":{"men_white":2}}] gives ActionDownload(5,
     * "{\"text\":3,\"3d_men_white\":2}"). An item with none of the known keys, such as
     * [{"action_id":7}], adds nothing, so the list can be shorter than the array.
     */
    fun convertMappingToActionDownloadList(res: String?): List<ActionDownload> {
        val list = ArrayList<ActionDownload>()
        try {
            // A null input returns the empty list through the elvis return before any parsing. A
            // string that is not a JSON array throws JSONException and ends in the catch below.
            val arr = JSONArray(res ?: return list)
            for (i in 0..<arr.length()) {
                val item = arr.getJSONObject(i)
                // getInt throws when action_id is missing or not numeric. That aborts the whole
                // conversion rather than just skipping this item.
                val actionId = item.getInt("action_id")
                val mapping = JSONObject()
                if (item.has("attrs")) {
                    // optInt does not throw when the value is present but not a number; it yields
                    // 0, and that 0 is still stored. The same holds for text below.
                    val attrs = item.optInt("attrs")
                    mapping.put("attrs", attrs)
                }
                if (item.has("text")) {
                    val text = item.optInt("text")
                    mapping.put("text", text)
                }
                if (item.has("2d")) {
                    // getJSONObject throws if "2d" is present but not an object. Inside, only the
                    // four keys men_white, women_white, men_black and women_black are read, and
                    // any other key is ignored.
                    val dimension = item.getJSONObject("2d")
                    var type = "2d"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        // Keys are flattened as variant_gender_color, so "2d":{"men_white":4}
                        // becomes "2d_men_white":4.
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                // The lottie, 3d, 3d_blue, live, gym and bed blocks repeat the 2d pattern with
                // their own prefix. Because each variant has its own prefix, entries from
                // different variants never overwrite each other.
                if (item.has("lottie")) {
                    val dimension = item.getJSONObject("lottie")
                    var type = "lottie"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                if (item.has("3d")) {
                    val dimension = item.getJSONObject("3d")
                    var type = "3d"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                if (item.has("3d_blue")) {
                    val dimension = item.getJSONObject("3d_blue")
                    var type = "3d_blue"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                if (item.has("live")) {
                    val dimension = item.getJSONObject("live")
                    var type = "live"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                if (item.has("gym")) {
                    val dimension = item.getJSONObject("gym")
                    var type = "gym"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                if (item.has("bed")) {
                    val dimension = item.getJSONObject("bed")
                    var type = "bed"
                    if (dimension.has("men_white")) {
                        val index = dimension.getInt("men_white")
                        mapping.put(type + "_" + "men" + "_" + "white", index)
                    }
                    if (dimension.has("women_white")) {
                        val index = dimension.getInt("women_white")
                        mapping.put(type + "_" + "women" + "_" + "white", index)
                    }
                    if (dimension.has("men_black")) {
                        val index = dimension.getInt("men_black")
                        mapping.put(type + "_" + "men" + "_" + "black", index)
                    }
                    if (dimension.has("women_black")) {
                        val index = dimension.getInt("women_black")
                        mapping.put(type + "_" + "women" + "_" + "black", index)
                    }
                }
                // An empty mapping means the item carried none of the recognised keys, so no
                // record is produced for it.
                if (mapping.length() > 0) {
                    list.add(ActionDownload(actionId, mapping.toString()))
                }
            }
        } catch (e: JSONException) {
            // Any JSONException discards every record already collected for earlier items, and the
            // caller gets an empty list instead of a partial one.
            Log.e("ActionResource", "convertMappingToActionDownloadList error", e)
            return emptyList()
        }
        return list
    }

    /**
     * Recomputed on every read, so it costs a system service call each time and is not cached.
     */
    val isLowPerformance: Boolean
        get() {
            val activityManager = WorkoutStorage.application.applicationContext.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            // totalMem is in bytes, so dividing twice by 1024 gives MiB; for example, 3221225472
            // bytes becomes 3072.
            val totalRam = memoryInfo.totalMem / 1024 / 1024
            // Takes the shorter screen side in pixels, whatever the current orientation.
            val minSize = min(
                WorkoutStorage.application.resources.displayMetrics.widthPixels,
                WorkoutStorage.application.resources.displayMetrics.heightPixels
            )
            Log.e("ActionResource", "totalRam=" + totalRam + " minSize=" + minSize)
            // Both limits are strict. A device with 3072 MiB and a 1080 px shorter side is still
            // reported as low-performance, because 1080 is not greater than 1080.
            if (totalRam > 2048 && minSize > 1080) {
                return false
            }
            Log.e("ActionResource", "isLowPerformance=true")
            return true
        }
}
