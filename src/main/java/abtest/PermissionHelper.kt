package abtest

import androidx.activity.result.ActivityResultLauncher

/** Holds a permission request: its launcher, and who hears that the permissions were granted. */
class PermissionHelper {

    /** Hears that the asked permissions were granted. */
    interface Callback {
        fun onGranted()
    }

    var launcher: ActivityResultLauncher<Array<String>>? = null

    var callback: Callback? = null
}
