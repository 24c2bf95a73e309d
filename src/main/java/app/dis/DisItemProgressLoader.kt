package app.dis

import android.content.Context
import androidx.compose.runtime.MutableState
import app.workout3.WorkoutInfoHelper
import app.workout3.WorkoutPlans

class DisItemProgressLoader(
    private val exercise: ExerciseItem,
    private val context: Context,
    private val state: MutableState<Pair<Int, Float>>
) {
    suspend fun load() {
        // 1. Разпаковваме данните от състоянието
        val (_, kcal) = state.value
        val id = exercise.id

        // 2. Проверяваме дали трябва да зареждаме каквото и да било (бърз изход)
        if (WorkoutPlans.getExerciseGroupCode(id) <= 0L) {
            return
        }

        // 3. Извличаме допълнителна информация за упражнението
        val fullPlanInfo = WorkoutInfoHelper.computeStats(context, id, 0, kcal.toDouble())
        val fullTime = fullPlanInfo.second
        val fullKcal = fullPlanInfo.third.toFloat()

        // 4. Записваме крайния резултат назад в състоянието
        state.value = Pair(fullTime, fullKcal)
    }
}
