package integrity

import android.content.Context
import kotlin.random.Random

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object SignatureChecker {

    @JvmField
    val random: Random = CertificateVerifier.random

    @JvmStatic
    fun getSignature(context: Context): String = CertificateVerifier.getSignature(context)

    @JvmStatic
    fun onTampered() = CertificateVerifier.fail()
}
