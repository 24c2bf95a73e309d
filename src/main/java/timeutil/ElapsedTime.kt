package timeutil

/** The milliseconds since [startTime] (a wall-clock time in milliseconds). */
fun elapsedMillis(startTime: Long): Long = System.currentTimeMillis() - startTime
