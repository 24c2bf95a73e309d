package app.activity

/** The hash of an enum value that is held as its number (ordinal + 1). */
object EnumUnboxing {

    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()

    /** The numbers of an enum of [count] values: 1 to [count], in order. */
    @JvmStatic
    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }
}
