package app.delegates

import app.prefs.Converter

/** Keeps a text setting as it is; a value never stored reads as the default. */
object ValueCodec : Converter<String, String> {
    override fun convert(value: Any?): Any? = value

    override fun combine(a: Any?, b: Any?): Any? = a ?: b
}
