/*
 * Turns stored day records and guide data into screen state, rebuilding course groups, merged
 * plans, the latest record and the unit on every emission. Changing the refresh counter restarts
 * that pipeline. A second coroutine pushes unit changes into state on its own. mergeRecords pairs
 * each default plan with its first matching record, then sorts the plans.
 */
package app.dis

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.datastore.GuideStore
import app.datastore.SettingsStore
import app.db.workout.ProgressSource
import app.database.DatabaseHolder
import app.insight.InsightRepository
import app.insight.getInsightList
import app.ui.base.BaseViewModel
import app.util.CourseIdUtils
import app.workout2.DayRecord
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class DisViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DisState>(application, savedStateHandle) {

    /**
     * Each new value restarts the record pipeline below; a StateFlow ignores a value equal to the
     * current one, so callers must change it, for example by incrementing.
     */
    val refresh = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            refresh
                .flatMapLatest {
                    // The guide value is discarded, and combining with it only makes guide changes
                    // re-run the block. With no DAO, records are a single empty list.
                    combine(
                        (DatabaseHolder.recordDao?.observeAll() as Flow<List<DayRecord>>?) ?: flowOf(emptyList()),
                        GuideStore.observe(),
                        ::Pair
                    )
                }
                .collectLatest { (records, _) ->
                    val courseGroups = ArrayList<Pair<Int, List<Course>>>()
                    // Group order is fixed: 7, the insight list under key 1000, then 8 through 11.
                    courseGroups.add(7 to DayConstants.coursesFor(7))
                    courseGroups.add(1000 to getInsightList())
                    courseGroups.add(8 to DayConstants.coursesFor(8))
                    courseGroups.add(9 to DayConstants.coursesFor(9))
                    courseGroups.add(10 to DayConstants.coursesFor(10))
                    courseGroups.add(11 to DayConstants.coursesFor(11))
                    // Taken as the first element, so it depends on the order the DAO returns, and
                    // it is null when there are no records.
                    val latestRecord = records.firstOrNull()
                    val plans = mergeRecords(records)
                    // Read once per run; collectLatest cancels this run if a newer emission
                    // arrives while it waits here.
                    val unit = SettingsStore.unit.first()
                    // refreshCount rises by one for each run that gets this far.
                    setState {
                        copy(
                            plans = plans,
                            courseGroups = courseGroups,
                            latestRecord = latestRecord,
                            unit = unit,
                            refreshCount = refreshCount + 1
                        )
                    }
                }
        }
        // Keeps the unit current between record emissions, since the block above reads it only
        // once per run.
        viewModelScope.launch {
            SettingsStore.unit.collectLatest { unit ->
                setState { copy(unit = unit) }
            }
        }
    }

    /**
     * Starts from a default DisState passed through restoreState.
     */
    override fun initialState(): DisState = restoreState(DisState())

    // Gives each default plan the time of the first record whose course contains that plan.
    private fun mergeRecords(records: List<DayRecord>): List<DisPlan> {
        // Example: if records[1] and records[4] both list plan 3 among their course's planIds,
        // plan 3 takes records[1].lastTime.
        val plans = DayConstants.defaultPlans.map { plan ->
            val record = records.firstOrNull {
                // The isCourseId check comes first, so courseFor only sees ids that pass it.
                CourseIdUtils.isCourseId(it.workoutId) &&
                    DayConstants.courseFor(it.workoutId).planIds.contains(plan.id)
            }
            // A matched plan keeps its id and kind, and an unmatched plan passes through
            // unchanged.
            if (record != null) DisPlan(plan.id, plan.kind, record.lastTime) else plan
        }
        return plans.sortedWith(DisPlanComparator<DisPlan>())
    }
}
