/*
 * Thin wrappers over the API 23 app-op and typed system service calls.
 */
package q3

import android.app.AppOpsManager
import android.content.Context

/** The app-op calls of API 23. */
object AppOpsApi23 {
    @JvmStatic
    fun permissionToOp(permission: String): String? = AppOpsManager.permissionToOp(permission)

    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)

    /**
     * A missing AppOpsManager counts as MODE_ERRORED, so callers get a mode instead of a null.
     */
    @JvmStatic
    fun noteProxyOpNoThrow(appOpsManager: AppOpsManager?, op: String, proxiedPackageName: String): Int =
        appOpsManager?.noteProxyOpNoThrow(op, proxiedPackageName) ?: AppOpsManager.MODE_ERRORED
}
