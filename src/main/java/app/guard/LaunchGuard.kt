package app.guard

import app.ezhealth.decode.Decoder

/** Decides whether the app may start its work: only when the data decoder has loaded. */
object LaunchGuard {

    @JvmStatic
    fun isDecoderEnabled(): Boolean = Decoder.isLoaded
}
