package app.workout

/** Gets the ticks still left each time a countdown ticks. */
typealias TickCallback = (Int) -> Unit
