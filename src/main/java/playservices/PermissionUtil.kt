package playservices

import android.app.Activity

/**
 * Checks whether Google Play services can be used, answering as Play services' availability check
 * does (0 when available). Play services don't run here, so the answer is always "missing".
 */
class PermissionUtil private constructor() {

    fun check(activity: Activity): Int = SERVICE_MISSING

    companion object {
        const val SUCCESS = 0
        const val SERVICE_MISSING = 1

        @JvmStatic
        val instance = PermissionUtil()
    }
}
