/*
 * Rebuilds the plan history list for TodayFragment. It reads this month's workouts and the record
 * dates on the IO dispatcher, then counts a consecutive-day streak from the dates and shows or
 * hides the streak banner. It fills historyItems with a monthly summary, at most two sorted
 * workout entries (or a banner when none remain) and a trailing header, then passes the list to
 * the adapter.
 */
package app.plan

import android.view.View
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.lifecycleScope
import app.datastore.DisStateStore
import app.db.WorkoutDaoHolder
import app.fitness.AppUtils
import app.workout2.Workout
import app.workout2.WorkoutSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import alvinia.weightloss.loseweight.loseweightapp.R

suspend fun refreshDataJob(fragment: TodayFragment, tab: Int) {
    val now = System.currentTimeMillis()
    val monthWorkList: List<Workout> = withContext(Dispatchers.IO) {
        val start = l2_2.N(now)
        val end = l2_2.M(now)
        WorkoutDaoHolder.getInstance()?.getWorkoutsBetween(start, end)?.filterIsInstance<Workout>() ?: emptyList()
    }

    val listData: List<Long> = withContext(Dispatchers.IO) {
        val data: ArrayList<Long> = arrayListOf()

        // Collect the distinct days that have records in the database
        val cursor = WorkoutDaoHolder.getInstance()?.getCursor()
        cursor?.use {
            if (it.moveToFirst()) {
                val colIdx = it.getColumnIndex("date")
                if (colIdx >= 0) {
                    do {
                        val dayKey = l2_2.r(it.getLong(colIdx))
                        if (!data.contains(dayKey)) {
                            data.add(dayKey)
                        }
                    } while (it.moveToNext())
                }
            }
        }

        data
    }

    // Counts entries from the start of listData while each entry's l2_2.r key equals that of a
    // calendar starting now and moving back one day per match. For example, three matches and then
    // a mismatch give j = 3.
    val j = withContext(Dispatchers.IO) {
        val previousDate = Calendar.getInstance()
        previousDate.timeInMillis = System.currentTimeMillis()
        var j = 0
        for (i in listData) {
            if (l2_2.r(i) != l2_2.r(previousDate.timeInMillis)) {
                break
            }
            j++
            t_2.n("dHQCaQY+", "unLXpRBu")
            previousDate.add(Calendar.DATE, -1)
        }
        j
    }

    // A streak of 0 or 1 hides the banner; 2 or more shows it.
    if (j > 1) {
        fragment.binding.apply {
            durationLayer.visibility = View.VISIBLE
            duration.text = fragment.getString(
                R.string.medal_best_name,
                j.toString()
            )
            // Values above 100 are replaced by a fixed string, so 100 still shows as digits.
            val valueText = if (j > 100) {
                t_2.n("bjkr", "5ntIMqk3")
            } else j.toString()
            flameView.setText(valueText)
        }
    } else {
        fragment.binding.apply {
            durationLayer.visibility = View.GONE
        }
    }

    // Runs in parallel and is not awaited.
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        headerInitCoroutine(fragment, listData)
    }
    fragment.historyItems.clear()
    var monthCount = 0
    for (workout in monthWorkList) {
        // Uses the same l2_2.H test that routes workouts to RestDayItem below.
        if (!l2_2.H(workout.date)) monthCount++
    }
    val monthPlan =
        WorkoutSummary(System.currentTimeMillis(), System.currentTimeMillis(), monthCount, tab)
    fragment.historyItems.add(PlanItemWithType(monthPlan))
    val datas = arrayListOf<ComparableItem>()
    // Negative durations are checked first, so they become MonthHeaderItem whatever l2_2.H
    // returns.
    for (workout in monthWorkList) {
        if (workout.durationMillis < 0) {
            datas.add(MonthHeaderItem(workout))
        } else if (l2_2.H(workout.date)) {
            datas.add(RestDayItem(workout))
        } else {
            datas.add(DayHeaderItem(workout))
        }
    }
    datas.sort()

    // Totals are summed before filtering and trimming, so they include entries removed below.
    datas.forEach {
        val workout = it.sortKey
        monthPlan.totalCalories += workout.calories
        monthPlan.totalTime += workout.activeTime + workout.restTime
    }

    val copy = arrayListOf<ComparableItem>()
    datas.forEach {
        // In debug mode no entries are dropped.
        if (!DisStateStore.debugEnabled && it is DayHeaderItem && AppUtils.isShortDuration(it.sortKey.durationMillis)) {
            copy.add(it as ComparableItem)
        }
    }
    datas.removeAll(copy)

    // For example, five entries are trimmed to the first two.
    if (datas.size > 2) {
        datas.subList(2, datas.size).clear()
    }

    if (datas.size > 0) {
        // With one entry, firstTime and lastTime are equal.
        monthPlan.firstTime = datas.first().getSortValue()
        monthPlan.lastTime = datas.last().getSortValue()
    } else {
        fragment.historyItems.add(PlanBannerItem())
    }

    fragment.historyItems.addAll(datas)

    fragment.historyItems.add(PlanHeaderItem())

    // The binding and adapter updates run in the caller's context, because each withContext block
    // returns there.
    fragment.historyAdapter.setNewData(fragment.historyItems)
}
