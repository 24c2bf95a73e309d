package w0

/** The app's merged helpers of this package. */
object f0_2 {
    /** Fails with IllegalStateException when [value] is false. */
    @JvmStatic
    fun f(value: Boolean) {
        check(value) { "Check failed" }
    }
}
