package prefs

import tf.HealthStoreHelper

/**
 * Writes the user's body settings (weights, height) to the store of [HealthStoreHelper].
 */
object PrefsStore {
    /** Stores [value] under [key]; with [sync] the change is also marked for the data sync. */
    @JvmStatic
    fun putFloat(key: String, value: Float, sync: Boolean) {
        HealthStoreHelper.saveSyncFloatData(key, value, sync)
    }
}
