package flags

/** Ad states of the running app. */
object AdFlags {

    /** A rewarded ad is on screen. */
    @JvmField
    var rewardedShowing: Boolean = false
}
