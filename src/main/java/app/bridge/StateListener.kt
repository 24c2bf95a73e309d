package app.bridge

/** Told by [FlutterBridge] whether the value stored under its key is set or empty. */
interface StateListener {
    fun onValue()

    fun onEmpty()
}
