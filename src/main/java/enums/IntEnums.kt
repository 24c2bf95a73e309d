package enums

/** The values of an enum that is held as numbers (ordinal + 1): 1 to [count]. */
object IntEnums {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
