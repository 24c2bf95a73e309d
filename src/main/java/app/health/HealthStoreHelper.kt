package app.health

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.task.AccountSyncCoroutine
import kotlinx.coroutines.runBlocking

/**
 * The health data store ("health_sp") of tf.HealthStoreHelper, with the blocking savers and readers
 * that the screens call.
 */
object HealthStoreHelper {

    /** Hears of an ad that has loaded. */
    interface AdLoadListener {
        fun onAdLoaded(ad: AccountSyncCoroutine)
    }

    @JvmStatic
    fun getDataStore(): DataStore<Preferences> = tf.HealthStoreHelper.dataStore

    @JvmStatic
    fun saveSyncFloatData(key: String, value: Float, updateTimestamp: Boolean) =
        tf.HealthStoreHelper.saveSyncFloatData(key, value, updateTimestamp)

    @JvmStatic
    fun saveSyncIntData(key: String, value: Int, updateTimestamp: Boolean) =
        tf.HealthStoreHelper.saveSyncIntData(key, value, updateTimestamp)

    @JvmStatic
    fun saveSyncLongData(updateTimestamp: Boolean, key: String, value: Long) =
        tf.HealthStoreHelper.saveSyncLongData(updateTimestamp, key, value)

    @JvmStatic
    fun saveSyncString(key: String, value: String, updateTimestamp: Boolean) {
        runBlocking { saveSyncStringData(key, value, updateTimestamp) }
    }

    @JvmStatic
    fun readLongData(defaultValue: Long, key: String): Long =
        tf.HealthStoreHelper.readLongData(defaultValue, key)

    @JvmStatic
    fun readStringData(key: String, defaultValue: String): String =
        tf.HealthStoreHelper.readStringData(key, defaultValue)

    /**
     * Keeps the weight and height that the user entered on [date], with their units (weight 1 for
     * kg, 0 for lb; height 0 for cm, 3 for ft and in).
     */
    @JvmStatic
    fun saveWeightData(
        context: Context,
        weight: Float,
        weightMetric: Boolean,
        height: Float,
        heightMetric: Boolean,
        date: Long,
        updateTimestamp: Boolean
    ) {
        saveSyncFloatData("last_input_weight", weight, updateTimestamp)
        saveSyncFloatData("last_input_height", height, updateTimestamp)
        saveSyncIntData("weight_unit", if (weightMetric) 1 else 0, updateTimestamp)
        saveSyncIntData("height_unit", if (heightMetric) 0 else 3, updateTimestamp)
        saveSyncLongData(updateTimestamp, "weight_last_modified_time", date)
    }
}
