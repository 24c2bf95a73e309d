package app.plan

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object ActivityResultHandler : ActivityResultCallback<ActivityResult> {
    // 结果不做处理
    override fun onActivityResult(result: ActivityResult) {}
}
