package app.dis

/* A course of the discover list under the name that the view model and its actions use. */
typealias Course = ExerciseItem
