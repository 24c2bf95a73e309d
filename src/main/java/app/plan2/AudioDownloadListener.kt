package app.plan2

import android.util.Log
import listener.BatchDownloadCallback

/** Hears when the voice files of the plan day shown by [vm] have all been downloaded. */
class AudioDownloadListener(private val vm: PlanInstructionVm) : BatchDownloadCallback {
    override fun onCompleted() {
        Log.d("PlanInstructionVm", "voice files of plan " + vm.planId + " day " + vm.dayIndex + " are ready")
    }
}
