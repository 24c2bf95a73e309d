package ads

/** Whether app ads are on, and from how many minutes after the build they may show. */
data class AdConfig(val thresholdMinutes: Long, val enabled: Boolean)
