package app.config

/** The ranges in seconds that the workout settings allow. */
object SettingRanges {

    /** The rest between exercises. */
    @JvmField
    val restRange: IntRange = 5..180

    /** The count-in before an exercise. */
    @JvmField
    val countdownRange: IntRange = 10..60
}
