package io

import java.nio.charset.Charset

/** The character set that the app encodes text with. */
object TextEncoding {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
