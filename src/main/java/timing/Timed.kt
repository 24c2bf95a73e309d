package timing

/** A value with the time (ms) it was taken at. */
data class Timed<T>(val value: T, val time: Long)
