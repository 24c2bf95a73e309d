package app.range

/**
 * A range of whole numbers from [start] to [end], both included.
 */
data class RangeHolder(val start: Int, val end: Int)
