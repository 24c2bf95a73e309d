package b9

import android.util.Log

/**
 * The app's crash reports for non-fatal errors. No crash service is had here, so each report is
 * written to the log.
 */
object b0_2 {
    private const val TAG = "CrashReport"

    /** Marks that a non-fatal report follows. */
    @JvmStatic
    fun O() {
        Log.w(TAG, "non-fatal error reported")
    }

    /** Records a non-fatal throwable. */
    @JvmStatic
    fun Z(throwable: Throwable) {
        Log.e(TAG, "non-fatal error", throwable)
    }
}
