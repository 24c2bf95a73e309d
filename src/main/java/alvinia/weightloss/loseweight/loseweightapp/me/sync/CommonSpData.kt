/*
 * Holds weight, height, unit and music settings in one serializable object. Each property reads
 * its start value from storage at construction and writes back in its setter before replacing the
 * field. The four PrefItem properties go through PrefItemConverter and k1_2. The weight list
 * setter stores the latest entry and a JSON copy through HealthStoreHelper, then empties
 * WeightRepository.entries. The music properties keep a value and a modification time in
 * PrefsHolder.store.
 */
package alvinia.weightloss.loseweight.loseweightapp.me.sync

import androidx.activity.t_2
import androidx.annotation.Keep
import androidx.datastore.preferences.protobuf.k1_2
import app.health.HealthStoreHelper
import app.prefs.convert.PrefItemConverter
import app.prefs.item.PrefItem
import app.settings.PrefsHolder
import com.google.code.health.UserWeightInfo
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import weight.WeightRepository
import java.io.Serializable
import java.util.Collections

@Keep
class CommonSpData : Serializable {
    /**
     * The setter hands the converted value to k1_2.P before replacing the field; the other three
     * PrefItem properties below follow the same pattern.
     */
    var weightGoalInfo: PrefItem<Float> = PrefItemConverter.toPrefItem(k1_2.z(0f, t_2.n("", "")))
        set(value) {
            k1_2.P(t_2.n("", ""), PrefItemConverter.fromPrefItem(value))
            field = value
        }
    var weightInfos: List<UserWeightInfo> = WeightRepository.entries
        set(value) {
            // Locks on WeightRepository so concurrent assignments do not interleave sorting,
            // saving and clearing.
            synchronized(WeightRepository) {
                // Sorts the passed list in place, so the caller's list is reordered too.
                Collections.sort(value, WeightRepository.WeightDateComparator())
                // An empty list saves nothing and leaves WeightRepository.entries untouched, but
                // still becomes the field.
                if (!value.isEmpty()) {
                    // 保存最后一天的基本信息
                    val lastWeight = value.last()
                    // After sorting, the last element is the one stored as the latest weight.
                    HealthStoreHelper.saveSyncFloatData("last_input_weight", lastWeight.weight.toFloat(), true)
                    HealthStoreHelper.saveSyncLongData(true, "weight_last_modified_time", System.currentTimeMillis())
                    HealthStoreHelper.saveSyncLongData(true, "weight_last_modified_time", lastWeight.modifyTime)
                    // Each entry becomes one object with date, weight and modifyTime; for example,
                    // a weight of 60.5 is written as "weight":60.5.
                    val array = JSONArray()
                    value.forEach {
                        array.put(
                            JSONObject()
                                .put("date", it.date)
                                .put("weight", it.weight)
                                .put("modifyTime", it.modifyTime)
                        )
                    }
                    HealthStoreHelper.saveSyncString("data_weight", array.toString(), true)
                    // Runs only after the JSON string is saved; the ?. call skips it when entries
                    // is null.
                    WeightRepository.entries?.clear()
                }
            }
            field = value
        }
    var weightUnit: PrefItem<Int> = PrefItemConverter.toPrefItem(k1_2.z(0, t_2.n("", "")))
        set(value) {
            k1_2.P(t_2.n("", ""), PrefItemConverter.fromPrefItem(value))
            field = value
        }
    var heightInfo: PrefItem<Float> = PrefItemConverter.toPrefItem(k1_2.z(0f, t_2.n("", "")))
        set(value) {
            k1_2.P(t_2.n("", ""), PrefItemConverter.fromPrefItem(value))
            field = value
        }
    var heightUnit: PrefItem<Int> = PrefItemConverter.toPrefItem(k1_2.z(0, t_2.n("", "")))
        set(value) {
            k1_2.P(t_2.n("", ""), PrefItemConverter.fromPrefItem(value))
            field = value
        }
    /**
     * Defaults to 0.15 when nothing is stored; the modification time is read under a prefixed form
     * of the same key and defaults to 0.
     */
    var musicVolume: PrefItem<Float> = run {
        val store = PrefsHolder.store
        val key = t_2.n("", "")
        PrefItem(store.get(0.15f, key), store.getLong(0L, t_2.n("", "") + key))
    }
        set(value) {
            val store = PrefsHolder.store
            val key = t_2.n("", "")
            // Value first, then its modification time under the prefixed key
            store.scope.launch {
                store.save(key, value.value)
                store.saveLong(value.modifiedTime, t_2.n("", "") + key, false)
            }
            // The field changes at once, without waiting for the launched coroutine, so reads can
            // see the new value before it is saved.
            field = value
        }
    /**
     * Same storage scheme as musicVolume, with the value defaulting to true.
     */
    var musicAutoStart: PrefItem<Boolean> = run {
        val store = PrefsHolder.store
        val key = t_2.n("", "")
        PrefItem(store.get(true, key), store.getLong(0L, t_2.n("", "") + key))
    }
        set(value) {
            val store = PrefsHolder.store
            val key = t_2.n("", "")
            store.scope.launch {
                store.save(key, value.value)
                store.saveLong(value.modifiedTime, t_2.n("", "") + key, false)
            }
            field = value
        }
}
