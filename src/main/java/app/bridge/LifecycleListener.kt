package app.bridge

interface LifecycleListener {
    fun onStop2()

    fun onStart2()

    companion object {
        private val clientLazy = lazy { qm.i_2() }
        var listener: LifecycleListener? = null
    }
}
