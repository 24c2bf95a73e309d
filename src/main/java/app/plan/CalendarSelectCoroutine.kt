/*
 * Builds a per-day series of duration and calories for the range around the selected calendar day
 * and passes it to the fragment's two stats views. On the IO dispatcher it reads workouts between
 * two bounds derived from the selected timestamp. It groups them by a day key taken from each end
 * time and sums each group into one PlanMetrics. It then lays out one entry per day of a target
 * range, using the summed entry where a day key matches and a zero entry flagged true otherwise.
 */
package app.plan

import androidx.compose.ui.platform.l2_2
import com.cytevex.widget.calendarview.CalendarDay
import app.db.WorkoutDb
import app.workout2.Workout
import alvinia.weightloss.loseweight.loseweightapp.view.ChartEntry
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mn.s_2

// Loads the records of the range around the selected day, sums them per day,
// fills the days without records with empty entries and hands the result to
// both stats views.
internal suspend fun calendarSelectCoroutine(fragment: TodayFragment, selectedDay: CalendarDay) {
    val resultData: List<PlanMetrics> = withContext(Dispatchers.IO) {
        val yearStart = l2_2.N(selectedDay.timestamp)
        val yearEnd = l2_2.M(selectedDay.timestamp)
        // A null DAO or a null query result becomes an empty list, which leads to the zero-filled
        // branch below.
        val workouts = WorkoutDb.workoutDao?.getWorkoutsBetween(yearStart, yearEnd)?.filterIsInstance<Workout>() ?: emptyList()
        // TreeMap keeps the day keys ascending, so yearAggregated comes out in day order.
        val byDay = TreeMap<Long, ArrayList<PlanMetrics>>()
        val yearAggregated = ArrayList<PlanMetrics>()
        for (workout in workouts) {
            val dayStart = l2_2.r(workout.endTime)
            val list = byDay.getOrPut(dayStart) { ArrayList() }
            list.add(
                PlanMetrics(
                    (workout.exerciseTime + workout.restTime).toLong(),
                    workout.calories,
                    workout.endTime,
                    false,
                ),
            )
        }
        for ((dayStart, dayPlans) in byDay) {
            var durationSum = 0L
            var weightSum = 0.0
            for (plan in dayPlans) {
                // Several workouts on one day collapse into one entry; for example, 600 and 300
                // give a day total of 900.
                durationSum += plan.startTime
                weightSum += plan.weight
            }
            yearAggregated.add(PlanMetrics(durationSum, weightSum, dayStart, false))
        }

        val alignedYear = ArrayList<PlanMetrics>()
        // With no records, the days are laid out from the current time, and every entry is flagged
        // true with zero values.
        if (yearAggregated.isEmpty()) {
            val now = System.currentTimeMillis()
            val anchor = l2_2.N(now)
            val daysToFill = l2_2.q(l2_2.M(now))
            for (day in 0 until daysToFill) {
                alignedYear.add(
                    PlanMetrics(0L, 0.0, l2_2.O(day, anchor), true),
                )
            }
        } else {
            val byEndDay = LinkedHashMap<Long, PlanMetrics>()
            for (plan in yearAggregated) {
                // A later entry with the same key replaces an earlier one in this map.
                byEndDay[l2_2.r(plan.endTime)] = plan
            }
            val now = System.currentTimeMillis()
            val lastRecorded = s_2.r0(yearAggregated) as PlanMetrics
            // Show the current range when the records belong to it, else the records' own range.
            val targetYearTime =
                if (l2_2.N(lastRecorded.endTime) ==
                    l2_2.N(now)
                ) {
                    now
                } else {
                    l2_2.M(lastRecorded.endTime)
                }
            val rangeStart = l2_2.N(targetYearTime)
            val daysToFill = l2_2.q(l2_2.M(targetYearTime))
            for (offset in 0 until daysToFill) {
                val dayMoment = l2_2.O(offset, rangeStart)
                // A day without a matching key gets a zero entry, so the chart has one point per
                // day of the range.
                val recorded = byEndDay[dayMoment]
                if (recorded != null) {
                    alignedYear.add(recorded)
                } else {
                    alignedYear.add(PlanMetrics(0L, 0.0, dayMoment, true))
                }
            }
        }
        alignedYear
    }

    // These calls run after withContext returns, back on the caller's dispatcher; the boolean
    // passed differs between the two views.
    fragment.durationView?.updateRecords(ArrayList<ChartEntry>(resultData.map { DurationStatsItem(it) }), true)
    fragment.caloriesView?.updateRecords(ArrayList<ChartEntry>(resultData.map { WeightStatsItem(it) }), false)
}
