// Stand-in for the app's native decoder library (app.ezhealth.decode.Decoder), native code that can't be had.
// It decodes nothing: bytes pass as they are.
package app.ezhealth.decode

object Decoder {
    /** The stand-in is always in place. */
    @JvmField
    val loaded: Boolean = true

    val isLoaded: Boolean
        get() = loaded

    val nativeLoaded: Boolean
        get() = loaded

    /** Leaves the buffer as it is. */
    @JvmStatic
    fun decodeNative(buffer: ByteArray, offset: Int, length: Int, position: Long) {
    }

    /** The text's bytes as they are. */
    @JvmStatic
    fun decodeBytesNative(text: String, key: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}
