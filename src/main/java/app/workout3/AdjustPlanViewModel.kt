package app.workout3

/**
 * Starts, once, the workout info that the plan screens read (counters and cached workout groups).
 */
object AdjustPlanViewModel {
    private var loaded = false

    @JvmStatic
    @Synchronized
    fun preload() {
        if (loaded) return
        loaded = true
        WorkoutInfoHelper.init()
    }
}
