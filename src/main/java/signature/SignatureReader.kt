package signature

import android.content.Context
import integrity.CertificateVerifier

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object SignatureReader {

    /** The app's signing certificate, as hex. */
    @JvmStatic
    fun read(context: Context): String = CertificateVerifier.getSignature(context)

    /** A random index in [from, until): how far a partial comparison goes. */
    @JvmStatic
    fun lastCheckIndex(from: Int, until: Int): Int = CertificateVerifier.random.nextInt(from, until)

    /** The certificate differs from the expected one: the app stops. */
    @JvmStatic
    fun fail() = CertificateVerifier.fail()
}
