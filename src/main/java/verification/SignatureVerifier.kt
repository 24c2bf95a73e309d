package verification

import android.content.Context
import integrity.CertificateVerifier

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object SignatureVerifier {

    /** Picks how far a partial comparison goes. */
    object Picker {
        /** A random number in [from, until). */
        @JvmStatic
        fun c(from: Int, until: Int): Int = CertificateVerifier.random.nextInt(from, until)
    }

    @JvmField
    val random = Picker

    /** The app's signing certificate, as hex. */
    @JvmStatic
    fun getSignature(context: Context): String = CertificateVerifier.getSignature(context)

    /** The certificate differs from the expected one: the app stops. */
    @JvmStatic
    fun onTampered() = CertificateVerifier.fail()
}
