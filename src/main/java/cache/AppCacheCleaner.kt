package cache

import app.workout4.WorkoutCache

/** Drops the workout data cached in memory, whose texts were loaded in the language before. */
object AppCacheCleaner {
    @JvmStatic
    fun clear() {
        WorkoutCache.workoutCache.clear()
        WorkoutCache.exerciseCache.clear()
        WorkoutCache.frameCache.clear()
        WorkoutCache.resourceMaps.clear()
        WorkoutCache.lastLanguage = null
    }
}
