package app.iap

/** The remote settings of [ConfigReader], reached through an instance. */
class RemoteConfigStore private constructor() {

    fun getString(key: String, defaultValue: String): String = ConfigReader.getString(key, defaultValue)

    companion object {
        private val instance = RemoteConfigStore()

        @JvmStatic
        fun getInstance(): RemoteConfigStore = instance
    }
}
