package app.bridge

interface LogApi {
    fun readValue(arg1: String): String

    fun putValue(arg1: String)

    fun hasValue(arg1: String): Boolean

    fun writeValue(arg1: String, arg2: String)

    fun storeValue(arg1: String, arg2: String)

    fun removeValue(arg1: String)

    companion object {
        private val clientLazy = lazy { qm.i_2() }

        fun getClient(): qm.e_2<Any?> {
            return clientLazy.value
        }
    }
}
