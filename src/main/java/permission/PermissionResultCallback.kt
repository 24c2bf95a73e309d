package permission

import abtest.PermissionHelper
import androidx.activity.result.ActivityResultCallback

/** The answer to a permission request: when every asked permission was granted, the helper's callback hears it. */
class PermissionResultCallback(private val helper: PermissionHelper) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            helper.callback?.onGranted()
        }
    }
}
