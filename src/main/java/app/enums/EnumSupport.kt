package app.enums

import app.activity.EnumUnboxing

/** The hash of an enum value held as its number (see [EnumUnboxing]). */
object EnumSupport {

    @JvmStatic
    fun hashOf(value: Int): Int = EnumUnboxing.hashOf(value)
}
