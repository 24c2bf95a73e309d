package integrity

import android.content.Context
import kotlin.random.Random

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object TamperCheckB {

    @JvmField
    val random: Random = CertificateVerifier.random

    @JvmStatic
    fun readSignature(context: Context): String = CertificateVerifier.getSignature(context)

    @JvmStatic
    fun fail() = CertificateVerifier.fail()
}
