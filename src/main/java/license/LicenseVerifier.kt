package license

import android.content.Context
import integrity.CertificateVerifier
import kotlin.random.Random

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object LicenseVerifier {

    @JvmField
    val random: Random = CertificateVerifier.random

    @JvmStatic
    fun certificateHex(context: Context): String = CertificateVerifier.getSignature(context)

    @JvmStatic
    fun onVerificationFailed() = CertificateVerifier.fail()
}
