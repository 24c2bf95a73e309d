package sd

import android.os.Build

/** The app's merged helpers of this package. */
object j_2 {
    /** Whether the platform is Android 8.0 (API 26) or newer. */
    @JvmStatic
    fun a(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
