package fe

/** Supplies one value on demand. */
interface ValueSupplier {
    fun zza(): Any
}
