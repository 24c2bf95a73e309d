package model

/** A value that carries the version it was saved with (the higher one wins when data merges). */
interface VersionedValue {
    fun version(): Long
}
