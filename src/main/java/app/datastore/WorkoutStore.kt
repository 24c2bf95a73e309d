/*
 * Holds workout settings as preference-backed values, most kept private and exposed through
 * read-only getters or functions. The current plan workout id is wrapped in a SettingFlow that
 * combines the stored long, a sink writing back into it, a suspend fallback computed from
 * GuideStore's focus area and plan level, and a predicate accepting ids of at least 100100.
 * Enum-based settings are stored as ordinals.
 */
package app.datastore

import androidx.activity.t_2
import app.delegates.PrefDelegates
import app.flow.SettingFlow
import app.flow.ValueSink
import app.helper.makeDayId
import app.prefs.BaseValueHolder
import app.prefs.PrefStates
import app.workout.FeelRating
import app.workout.GuideTargetWeightFragment
import app.workout3.WorkoutPlans
import kotlinx.coroutines.flow.first

object WorkoutStore : BaseValueHolder<WorkoutStore>() {

    override fun storeName(): String = t_2.n("", "")

    private val legacyPlanId by PrefDelegates.long(t_2.n("", ""), 0)
    private val curPlanWorkoutId by PrefDelegates.long(t_2.n("", ""), 100100L)
    private val weeklyGoal by PrefDelegates.int(t_2.n("", ""), 10)

    val weeklyGoalFlow get() = weeklyGoal

    private val restDays by PrefDelegates.int(t_2.n("", ""), 0)

    val restDaysFlow get() = restDays

    private val syncState by PrefStates.state(t_2.n("", ""))
    val syncData get() = syncState

    /**
     * Forwards each id straight into the stored preference without checking it. The lower bound is
     * expressed only by MinPlanIdPredicate.
     */
    object WorkoutPlanIdCollector: ValueSink<Long> {
        override suspend fun emit(value: Long) {
            curPlanWorkoutId.emit(value)
        }
    }

    /**
     * The bound is inclusive and matches the stored default, so 100099 fails while 100100 and
     * 100101 pass.
     */
    object MinPlanIdPredicate : (Long) -> Boolean {
        override fun invoke(workoutId: Long): Boolean {
            return workoutId >= 100100L
        }
    }

    val curPlanWorkoutIdFlow = SettingFlow(
        curPlanWorkoutId,
        WorkoutPlanIdCollector,
        {
            // Fallback plan id derived from the guide's focus area and plan level, never below 100100
            val focusAreaLevel = GuideStore.focusAreaFlow.first()
            val curPlanDayId = makeDayId(focusAreaLevel)
            val curPlanLevel = GuideStore.planLevelFlow.first()
            // Focus area and plan level are each read once with first(), and the day id built from
            // the focus area is passed to getAdjustedPlanId with the level.
            val planId = WorkoutPlans.getAdjustedPlanId(curPlanLevel, curPlanDayId)
            // For example, an adjusted id of 99000 or exactly 100100 yields 100100, while 100250
            // is returned unchanged.
            if (planId > 100100L) {
                planId
            } else {
                100100L
            }
        },
        MinPlanIdPredicate
    )

    private val reminderEnabled by PrefDelegates.boolean(t_2.n("", ""), true)

    val reminderEnabledFlow get() = reminderEnabled

    /**
     * The default is an enum ordinal, so reordering that enum changes what already stored ints
     * mean. The same holds for weightUnit below.
     */
    private val unitSystem by PrefDelegates.int(t_2.n("", ""), GuideTargetWeightFragment.DEFAULT.ordinal)

    val unitSystemFlow get() = unitSystem

    private val weightUnit by PrefDelegates.int(t_2.n("", ""), FeelRating.DEFAULT.ordinal)

    val weightUnitFlow get() = weightUnit

    /**
     * The JVM getter is renamed so it does not clash with the explicit getWorkoutLimit() function.
     * The same applies to the next three properties.
     */
    @get:JvmName("workoutLimitPref")
    private val workoutLimit by PrefDelegates.int(t_2.n("", ""), 0)

    fun getWorkoutLimit() = workoutLimit

    @get:JvmName("setCountPref")
    private val setCount by PrefDelegates.int(t_2.n("", ""), 0)

    fun getSetCount() = setCount

    @get:JvmName("repCountPref")
    private val repCount by PrefDelegates.int(t_2.n("", ""), 0)

    fun getRepCount() = repCount

    @get:JvmName("soundEnabledPref")
    private val soundEnabled by PrefDelegates.boolean(t_2.n("", ""), false)

    fun getSoundEnabled() = soundEnabled

    private val vibrationEnabled by PrefDelegates.boolean(t_2.n("", ""), false)

    val lastSyncTime by PrefStates.flag(t_2.n("", ""))

    /** Whether the plan's day starts with its warm-up. */
    val undoState by PrefDelegates.boolean(t_2.n("", ""), false)

    /** The flag handed to a plan day's workout when it has records. */
    val planFlag by PrefDelegates.boolean(t_2.n("", ""), false)

    /** Whether the current plan day is a rest day. */
    val isCurrentDayRest by PrefDelegates.boolean(t_2.n("", ""), false)

    /** Set to 1 when a rating is to be asked for. */
    val rateRequest by PrefDelegates.int(t_2.n("", ""), 0)

    /** The ordinal of the last workout feedback. */
    val feedbackResult by PrefDelegates.int(t_2.n("", ""), 0)

}
