package app.cert

import android.content.Context
import integrity.CertificateVerifier
import kotlin.random.Random

/** The signing-certificate check of [CertificateVerifier] under this caller's names. */
object CertificateCheck {

    @JvmField
    val random: Random = CertificateVerifier.random

    @JvmStatic
    fun signatureHex(context: Context): String = CertificateVerifier.getSignature(context)

    @JvmStatic
    fun fail() = CertificateVerifier.fail()
}
