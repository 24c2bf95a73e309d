package integrity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import kotlin.random.Random

/**
 * Reads the app's signing certificate, so that callers can compare it with the one they expect.
 * A mismatch ends the app: [fail] kills the process and throws.
 */
object CertificateVerifier {

    @JvmField
    val random: Random = Random.Default

    /** The first signing certificate of this package, as lowercase hex of its DER bytes. */
    @JvmStatic
    fun getSignature(context: Context): String {
        val pm = context.packageManager
        val signatures = if (Build.VERSION.SDK_INT >= 28) {
            val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = info.signingInfo
            if (signingInfo == null) null
            else if (signingInfo.hasMultipleSigners()) signingInfo.apkContentsSigners
            else signingInfo.signingCertificateHistory
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        if (signatures == null || signatures.isEmpty()) return ""
        return signatures[0].toCharsString()
    }

    /** The certificate differs from the expected one: the app stops here. */
    @JvmStatic
    fun fail() {
        Process.killProcess(Process.myPid())
        throw SecurityException("Signing certificate does not match")
    }
}
