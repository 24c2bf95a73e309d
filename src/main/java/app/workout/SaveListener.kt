package app.workout

/** The workout player's tap callbacks ([ExerciseActions]) under the name some of its pages give them. */
typealias SaveListener = ExerciseActions
