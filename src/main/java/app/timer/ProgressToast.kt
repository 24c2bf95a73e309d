/*
 * Runnable that shows a long toast with the voiced-step count, the total step count, and the
 * chosen step's index from indexMap plus one.
 */
package app.timer

import android.content.Context
import android.widget.Toast
import androidx.activity.t_2
import app.exercise.ExerciseStepVo

class ProgressToast(val context: Context, val position:Int, val total:Int, val indexMap: HashMap<String, Int>, val exercise: ExerciseStepVo) : Runnable {
    override fun run() {
        Toast.makeText(context, t_2.n("", "") + position + "/" + total + t_2.n("", "") + indexMap[exercise.text]?.let { it + 1 } + t_2.n("", ""), Toast.LENGTH_LONG).show()
    }
}
