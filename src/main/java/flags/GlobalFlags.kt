package flags

/** Flags of the running app. */
object GlobalFlags {

    /** A workout screen was opened in this run. */
    @JvmField
    var doActionOpened: Boolean = false
}
