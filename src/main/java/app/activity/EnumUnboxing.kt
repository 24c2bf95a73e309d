package app.activity

/** The hash of an enum value that is held as its number (ordinal + 1). */
object EnumUnboxing {

    @JvmStatic
    fun hashOf(value: Int): Int = value.hashCode()
}
