/*
 * Wrappers over the API 29 app-op calls and the package name they check under.
 */
package q3

import android.app.AppOpsManager
import android.content.Context

/** The app-op calls of API 29. */
object AppOpsApi29 {
    @JvmStatic
    fun getSystemService(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    /**
     * A null manager gives MODE_ERRORED; a null package name is sent as an empty string.
     */
    @JvmStatic
    fun checkOpNoThrow(appOpsManager: AppOpsManager?, op: String, uid: Int, packageName: String?): Int =
        appOpsManager?.checkOpNoThrow(op, uid, packageName ?: "") ?: AppOpsManager.MODE_ERRORED

    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}
