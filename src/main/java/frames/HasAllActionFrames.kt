package frames

import androidx.lifecycle.data.vo.WorkoutVo

/** Whether the frames of each of the workout's actions are at hand (see utils.AppUtils.hasAllActionFrames). */
val WorkoutVo.hasAllActionFrames: Boolean
    get() = utils.AppUtils.hasAllActionFrames(this)
