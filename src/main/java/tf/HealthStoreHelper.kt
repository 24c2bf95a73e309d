/*
 * Stores typed key-value pairs in one lazily created Preferences DataStore whose file is seeded
 * from the same-named SharedPreferences on first use. Every read and write wraps its DataStore
 * call in runBlocking, so callers get plain values and block until the call finishes. Reads take
 * one snapshot of dataStore.data and return the given default when the key is absent. Writes run a
 * single edit and, when the flag is true, also store the current epoch milliseconds under the key
 * name plus "_updated_at". Argument order differs between methods, so check each signature before
 * calling.
 */
package tf

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.protobuf.k1_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object HealthStoreHelper {
    /**
     * 单例 DataStore：文件名为 "health_sp"，
     * 并从同名的 SharedPreferences 迁移旧数据。
     */
    val dataStore: DataStore<Preferences> by lazy {
        // Runs only on the first access to dataStore, and the migration runs before that first
        // read. DataStore allows one active instance per file in a process, so a second create for
        // "health_sp" would fail.
        PreferenceDataStoreFactory.create(
            migrations = listOf(SharedPreferencesMigration(k1_2.t(), "health_sp")),
            produceFile = { k1_2.t().preferencesDataStoreFile("health_sp") }
        )
    }

    fun readFloatData(key: String, default : Float): Float {
        return runBlocking {
            // first() reads the current snapshot and stops collecting, so each call reads the
            // store once.
            val pairs = dataStore.data.first()
            val floatKey = floatPreferencesKey(key)
            // A missing key yields the default: readFloatData("w", 60f) returns 60f until a float
            // is saved under "w".
            pairs[floatKey] ?: default
        }
    }

    /**
     * The default comes before the key here and in readLongData, unlike the other read methods.
     */
    fun readIntData(default: Int, key: String): Int {
        return runBlocking {
            val pairs = dataStore.data.first()
            val intKey = intPreferencesKey(key)
            pairs[intKey] ?: default
        }
    }

    fun readLongData(default: Long, key: String): Long {
       // The 0L start value is never returned, because runBlocking finishes the assignment before
       // the return.
       var longValue = 0L
        runBlocking {
            val pairs = dataStore.data.first()
            val longKey = longPreferencesKey(key)
            longValue = pairs[longKey] ?: default
        }
        return longValue
    }

    fun readStringData(key: String, default : String): String {
        return runBlocking {
            val pairs = dataStore.data.first()
            val stringKey = stringPreferencesKey(key)
            pairs[stringKey] ?: default
        }
    }

    fun readBooleanData(key: String, default : Boolean): Boolean {
        return runBlocking {
            val pairs = dataStore.data.first()
            val booleanKey = booleanPreferencesKey(key)
            pairs[booleanKey] ?: default
        }
    }

    fun saveSyncFloatData(key: String, value: Float, flag: Boolean) {
        runBlocking {
            // The value and its optional timestamp go into one edit, so readers see both changes
            // or neither.
            dataStore.edit {
                val floatKey = floatPreferencesKey(key)
                it[floatKey] = value
                if (flag) {
                    // With key "weight" and flag true, this also sets Long "weight_updated_at",
                    // which readLongData(0L, "weight_updated_at") returns.
                    it[longPreferencesKey("${key}_updated_at")] = System.currentTimeMillis()
                }
            }
        }
    }

    fun saveSyncIntData(key: String, value: Int, flag: Boolean) {
        runBlocking {
            dataStore.edit {
                val intKey = intPreferencesKey(key)
                it[intKey] = value
                if (flag) {
                    it[longPreferencesKey("${key}_updated_at")] = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Here the flag comes first, unlike the float and int save methods.
     */
    fun saveSyncLongData(flag: Boolean, key: String, value: Long) {
        runBlocking {
            dataStore.edit {
                val longKey = longPreferencesKey(key)
                it[longKey] = value
                if (flag) {
                    it[longPreferencesKey("${key}_updated_at")] = System.currentTimeMillis()
                }
            }
        }
    }

}
