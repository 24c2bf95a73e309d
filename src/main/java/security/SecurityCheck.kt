package security

import android.content.Context
import integrity.CertificateVerifier
import kotlin.random.Random

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object SecurityCheck {

    @JvmField
    val random: Random = CertificateVerifier.random

    /** The app's signing certificate, as hex. */
    @JvmStatic
    fun getSignature(context: Context): String = CertificateVerifier.getSignature(context)

    /** The certificate differs from the expected one: the app stops. */
    @JvmStatic
    fun throwSecurityError() = CertificateVerifier.fail()
}
