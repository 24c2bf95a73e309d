package com.google.android.gms.internal.ads

/**
 * Merged helpers of generated hashCode and toString code.
 */
class a_2 {
    companion object {
        /** One step of a hash over several fields: adds the long's hash, then multiplies. */
        @JvmStatic
        fun g(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

        /** Appends the text and the closing character and returns the whole string. */
        @JvmStatic
        fun k(builder: StringBuilder, text: String?, end: Char): String {
            builder.append(text)
            builder.append(end)
            return builder.toString()
        }
    }
}
