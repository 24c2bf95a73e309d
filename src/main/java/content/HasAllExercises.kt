package content

import androidx.lifecycle.data.vo.WorkoutVo

/** Whether the workout holds the details of each of its exercises (see app.helper.hasAllExercises). */
val WorkoutVo.hasAllExercises: Boolean
    get() = app.helper.hasAllExercises(this)
