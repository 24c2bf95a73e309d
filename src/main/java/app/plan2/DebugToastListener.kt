/*
 * Task listener that ignores message and progress events. On finish, it shows a short toast
 * through the view model's app context, but only when AudioConfig.isDebug is true.
 */
package app.plan2

import android.widget.Toast
import app.listener.TaskListener
import app.sound.AudioConfig

class DebugToastListener(private val vm: PlanInstructionVm) : TaskListener {
    override fun onMessage(slot: Long, event: String) {}
    override fun onFinish() {
        if (AudioConfig.isDebug) Toast.makeText(vm.appContext(),
            androidx.activity.t_2.n(
                "rYrC5Micp5D75/GwvJLq59assLjP5fWloJXy59KDja7l6MWdmrzO5M6Lvr3k5ciMnJW0",
                "KdYLFkie"
            ), Toast.LENGTH_SHORT
        ).show()
    }
    override fun onUpdate(slot: Long, first: String, second: String, current: Int, total: Int) {}
}
