package callbacks

/** The callbacks that are run for one result each. */
object CallbackRunner {
    fun interface ExecutableCallback {
        fun execute(): Any?
    }
}
