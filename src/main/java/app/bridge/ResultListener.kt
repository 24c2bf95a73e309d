package app.bridge

interface ResultListener {
    fun isReady(): Boolean

    fun onOpen()

    fun onClose()

    companion object {
        private val clientLazy = lazy { qm.i_2() }
        var listener: ResultListener? = null
    }
}
