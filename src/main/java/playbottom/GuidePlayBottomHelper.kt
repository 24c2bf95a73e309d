package playbottom

/** The workout data cache of [app.workout4.WorkoutCache] under the name its callers give it. */
typealias GuidePlayBottomHelper = app.workout4.WorkoutCache
