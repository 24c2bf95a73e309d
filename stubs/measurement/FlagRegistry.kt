// Stand-in for Google Analytics for Firebase's internal flag registry (under a scrambled name): the flags that
// the measurement SDK has read. No flag server can be had, so none has been read.
package measurement

object FlagRegistry {
    @JvmField
    val flags: List<ResultSupplier> = emptyList()
}
