/*
 * Keeps the weight history as a JSON array of date, weight and modifyTime objects under the key
 * data_weight, with at most one entry kept per local day on writes. recordEntry cuts a
 * WeightInfo's time to local midnight, and storeWeight then replaces or appends that day's entry,
 * schedules the save and empties cachedEntries. The entries getter refills the cache sorted by
 * date, and latestEntry reads its last element.
 */
package weight

import androidx.datastore.preferences.protobuf.k1_2
import app.fit.HeightInfo
import app.fit.WeightInfo
import app.health.HealthStoreHelper
import app.health.SaveStringDataTask
import com.google.code.health.UserWeightInfo
import coroutines.Coroutines
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

object WeightRepository {
    /**
     * An empty list counts as not loaded, so clearing it forces the next entries read to parse
     * storage again.
     */
    @JvmField
    var cachedEntries: ArrayList<UserWeightInfo>? = ArrayList<UserWeightInfo>()

    /**
     * 获取身高
     */
    fun getHeightState(): HeightInfo {
        val heightState = HeightInfo(0)
        val height: Int = k1_2.v().toInt()
        heightState.height = height

        heightState.time =
            HealthStoreHelper.readLongData(0L,"last_input_height__udt")
        return heightState
    }

    /**
     * 记录新的一条数据
     */
    fun recordEntry(newData: WeightInfo?) {
        val weight = k1_2.e(newData!!.weight.toDouble())
        val modifyTime = newData.time
        val dateTime = Calendar.getInstance()
        dateTime.setTimeInMillis(modifyTime)

        // For example, 18:45:30.250 local time becomes 00:00:00.000 of the same day, so dateTs
        // names the day while modifyTime keeps the exact moment.
        dateTime[Calendar.HOUR_OF_DAY] = 0
        dateTime[Calendar.MINUTE] = 0
        dateTime[Calendar.SECOND] = 0
        dateTime[Calendar.MILLISECOND] = 0
        val dateTs: Long = dateTime.getTimeInMillis()
        storeWeight(weight, dateTs, modifyTime)
    }

    /**
     * 保存体重数据，同一天已有记录时替换该记录
     */
    fun storeWeight(weight: Double, dateTs: Long, modifyTime: Long) {
        // A weight of 0.0 is ignored: nothing is saved and the cache is kept.
        if (weight != 0.0) {
            // Only a time later than k1_2.x() updates last_input_weight and stamps the current
            // clock, so a back-dated entry changes only the history.
            if (modifyTime > k1_2.x()) {
                HealthStoreHelper.saveSyncFloatData("last_input_weight",
                    weight.toFloat(), true)

                HealthStoreHelper.saveSyncLongData(true, "weight_last_modified_time",
                    System.currentTimeMillis())
            }

            val weightStr: String =
                HealthStoreHelper.readStringData("data_weight", "[]");
            val newJsonArray: JSONArray
            val newArrayList: MutableList<UserWeightInfo> =
                ArrayList<UserWeightInfo>()
            try {
                val jsonArray = JSONArray(weightStr)
                val count = jsonArray.length()

                var targetPos = -1
                for (i in 0..<count) {
                    val jsonInfo = jsonArray.getJSONObject(i)
                    val ts: Long = jsonInfo.getLong("date")
                    val weightData = jsonInfo.getDouble("weight")
                    val newModifyTime = if (jsonInfo.has("modifyTime")) jsonInfo.getLong("modifyTime") else 0L
                    val info1: Calendar = Calendar.getInstance()
                    info1.setTimeInMillis(ts)

                    val info2: Calendar = Calendar.getInstance()
                    info2.setTimeInMillis(dateTs)

                    // Days are compared in local time by year, month and day. If several stored
                    // entries share a day, targetPos ends on the last of them.
                    if (info1.get(Calendar.YEAR) == info2.get(Calendar.YEAR)
                        && info1.get(Calendar.MONTH) == info2.get(Calendar.MONTH)
                        && info1.get(Calendar.DAY_OF_MONTH) == info2.get(Calendar.DAY_OF_MONTH)
                    ) {
                        targetPos = i
                    }
                    // Every parsed entry is copied, including those with weight 0 or below, so a
                    // rebuilt array keeps them.
                    newArrayList.add(UserWeightInfo(weightData, ts, newModifyTime))
                }

                // A new day is appended to the parsed array. An existing day is removed and
                // re-added at the end, so days A, B, C with B replaced become A, C, B; entries
                // sorts them again.
                if (targetPos == -1) {
                    jsonArray.put(
                        JSONObject()
                            .put("date", dateTs)
                            .put("weight", weight)
                            .put("modifyTime", modifyTime)
                    )
                    newJsonArray = jsonArray
                } else {
                    newArrayList.removeAt(targetPos)
                    newArrayList.add(UserWeightInfo(weight, dateTs, modifyTime))
                    newJsonArray = JSONArray()
                    for (info in newArrayList) {
                        newJsonArray
                            .put(
                                JSONObject()
                                    .put("date", info.date)
                                    .put("weight", info.weight)
                                    .put("modifyTime", info.modifyTime)
                            )
                    }
                }

                val weightStorage: String = newJsonArray.toString()
                Coroutines.execute(SaveStringDataTask(
                    "data_weight", weightStorage, true, null
                ))

                if (null != cachedEntries) {
                    cachedEntries!!.clear()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val latestEntry: WeightInfo
        get() {
            val entries = entries
            val weightInfo = WeightInfo(0)
            // With no entries the result keeps WeightInfo(0)'s defaults. Otherwise time is the
            // latest entry's modifyTime, not its day.
            if (!entries.isEmpty()) {
                weightInfo.weight =
                    k1_2.f(
                        entries[entries.size - 1]!!.weight
                    ).toFloat()
                weightInfo.time =
                    entries[entries.size - 1]!!.modifyTime
            }
            return weightInfo
        }

    @get:Synchronized
    val entries: MutableList<UserWeightInfo>
        /**
         * 获取所有的体重记录
         */
        get() {
            // A non-empty cache is returned as the same mutable list, shared by all callers. An
            // empty history is parsed again on each call.
            if (null != cachedEntries && cachedEntries!!.size > 0) {
                return cachedEntries!!
            }

            cachedEntries = ArrayList<UserWeightInfo>()
            val weightStr: String =
                HealthStoreHelper.readStringData("data_weight", "[]");
            try {
                val jsonArray = JSONArray(weightStr)
                val count = jsonArray.length()

                for (i in 0..<count) {
                    val jsonInfo = jsonArray.getJSONObject(i)
                    val ts: Long = jsonInfo.getLong("date")
                    val weight = jsonInfo.getDouble("weight")
                    val modifyTime = if (jsonInfo.has("modifyTime")) jsonInfo.getLong("modifyTime") else 0L
                    // Entries with weight 0 or below are left out of the result but stay in
                    // storage.
                    if (weight > 0) {
                        cachedEntries!!.add(UserWeightInfo(weight, ts, modifyTime))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            java.util.Collections.sort<UserWeightInfo?>(
                cachedEntries!!,
                WeightDateComparator()
            )
            return cachedEntries!!
        }

    class WeightDateComparator : java.util.Comparator<Any?> {
        /**
         * Two nulls, or a null and any entry, compare as equal. Other entries sort by date,
         * earliest first.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            val s1 = o1 as UserWeightInfo?
            val s2 = o2 as UserWeightInfo?
            if (s1 != null && s2 != null) {
                return s1.date.compareTo(s2.date)
            }
            return 0
        }
    }
}
