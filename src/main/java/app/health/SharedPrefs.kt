package app.health

/** Blocking savers of the health store (see [HealthStoreHelper]). */
object SharedPrefs {

    @JvmStatic
    fun putInt(key: String, value: Int, updateTimestamp: Boolean) =
        HealthStoreHelper.saveSyncIntData(key, value, updateTimestamp)
}
