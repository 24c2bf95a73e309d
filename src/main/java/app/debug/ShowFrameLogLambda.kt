package app.debug

import androidx.activity.ActivityHelpers
import androidx.lifecycle.data.vo.ActionFrames
import androidx.navigation.NavHostController

class ShowFrameLogLambda(private val state: NavHostController) : (Int, String, String, ActionFrames, Int) -> Unit {
    override fun invoke(index: Int, name: String, detail: String, frames: ActionFrames, extra: Int) {
        state.navigate(ActivityHelpers.decodeString("", "") + index)
    }
}
