package h5

import app.prefs.Converter

/** Converters for settings stored as text. */
object k_2 {
    /** Keeps text as it is; a value never stored reads as the default. */
    @JvmField
    val a: Converter<String, String> = object : Converter<String, String> {
        override fun convert(value: Any?): Any? = value

        override fun combine(a: Any?, b: Any?): Any? = a ?: b
    }
}
