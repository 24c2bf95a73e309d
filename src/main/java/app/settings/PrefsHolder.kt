package app.settings

import app.health.saveSyncBooleanData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tf.HealthStoreHelper

/** The synced settings, kept in the health data store ("health_sp") of [HealthStoreHelper]. */
object PrefsHolder {

    val store: Store = Store

    /** Reads and writes a setting by its key; a value of another type under the key reads as the default. */
    object Store {
        /** Where the writes run. */
        val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @Suppress("UNCHECKED_CAST")
        fun <T> get(default: T, key: String): T = try {
            when (default) {
                is Float -> HealthStoreHelper.readFloatData(key, default) as T
                is Int -> HealthStoreHelper.readIntData(default, key) as T
                is Long -> HealthStoreHelper.readLongData(default, key) as T
                is Boolean -> HealthStoreHelper.readBooleanData(key, default) as T
                is String -> HealthStoreHelper.readStringData(key, default) as T
                else -> default
            }
        } catch (e: ClassCastException) {
            default
        }

        fun getLong(default: Long, key: String): Long = get(default, key)

        suspend fun <T> save(key: String, value: T) {
            when (value) {
                is Float -> HealthStoreHelper.saveSyncFloatData(key, value, false)
                is Int -> HealthStoreHelper.saveSyncIntData(key, value, false)
                is Long -> HealthStoreHelper.saveSyncLongData(false, key, value)
                is Boolean -> saveSyncBooleanData(key, value, false)
                is String -> app.health.HealthStoreHelper.saveSyncString(key, value, false)
            }
        }

        /** Stores a Long; with [updateTimestamp] the store also stamps the time of the change. */
        suspend fun saveLong(value: Long, key: String, updateTimestamp: Boolean) {
            HealthStoreHelper.saveSyncLongData(updateTimestamp, key, value)
        }
    }
}
