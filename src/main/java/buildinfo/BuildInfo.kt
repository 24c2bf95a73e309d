package buildinfo

import android.os.Build
import android.util.Log

/** Logs the device build that the app runs on. */
object BuildInfo {

    private const val TAG = "BuildInfo"

    @JvmStatic
    fun check() {
        Log.i(TAG, Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT)
    }
}
