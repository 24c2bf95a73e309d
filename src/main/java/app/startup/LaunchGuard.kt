package app.startup

import android.content.Context
import integrity.CertificateVerifier

/**
 * Lets a screen go on only in an intact install: the app must be signed and its data decoder loaded;
 * otherwise the app stops.
 */
object LaunchGuard {
    @JvmStatic
    fun check(context: Context) {
        val signed = try {
            CertificateVerifier.getSignature(context).isNotEmpty()
        } catch (e: Exception) {
            false
        }
        if (!signed || !app.guard.LaunchGuard.isDecoderEnabled()) CertificateVerifier.fail()
    }
}
