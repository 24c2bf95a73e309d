package app.plan

import abtest.AdRegionHelper
import abtest.RatingDialogHost
import androidx.activity.t_2
import androidx.compose.ui.platform.l2_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.launchWhenResumed
import com.cytevex.widget.pudding.Pudding
import datastore.AdSettings
import app.datastore.SettingsStore
import app.db.WorkoutDb
import app.workout2.Workout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import app.locale.SupportedLanguages
import locale.language
import alvinia.weightloss.loseweight.loseweightapp.R
import app.workout.FeelRating

class ShowTipCoroutine(
    private val fragment: TodayFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = SettingsStore.lastVersion
        t_2.e(value.filter { it >= 0 }) {

            if (it == FeelRating.HARD.ordinal) {
                val activity = fragment.requireActivity()
                Pudding.c(
                    activity,
                    activity.getString(R.string.menlose2_feedback_hard),
                    R.drawable.icon_toast_success
                )
            } else {
                // easy feedback shows how many workouts were finished this week

                val todayTime = System.currentTimeMillis()
                val finishedCount = withContext(Dispatchers.IO) {
                    val start = l2_2.c0(todayTime)
                    val end = l2_2.b0(todayTime)
                    val execList =
                        WorkoutDb.workoutDao?.getWorkoutsBetween(start, end)?.filterIsInstance<Workout>()
                            ?: emptyList()
                    execList.count { it.endTime > 0L && !l2_2.H(it.workoutId) }
                }
                if (SupportedLanguages.currentLocale.language() == SupportedLanguages.english.language) {
                    when (finishedCount) {
                        1 -> fragment.requireActivity().getString(
                            R.string.menlose2_feedback_easy_once
                        )
                        2 ->  fragment.requireActivity().getString(
                            R.string.menlose2_feedback_easy_twice
                        )
                        else -> fragment.requireActivity().getString(
                            R.string.menlose2_feedback_easy,
                            finishedCount.toString()
                        )
                    }
                } else {
                    fragment.requireActivity().getString(
                        R.string.menlose2_feedback_easy, finishedCount.toString()
                    )
                }.let {
                    Pudding.e(fragment.requireActivity(), it)
                }
            }

            // -1 marks the tip as already shown
            SettingsStore.lastVersion.emit(-1)

            val todayFragment = fragment
            val ratingDialog = RatingDialogHost(todayFragment.requireActivity())
            if (SupportedLanguages.currentLocale.language() == SupportedLanguages.indonesian.language) {
                return@e
            }
            if (AdRegionHelper.isRemoteAdAllowed(ratingDialog.activity)) {
                val useConfigAD = AdSettings.useConfigAD
                if (!useConfigAD) {
                    todayFragment.lifecycleScope.launchWhenResumed {
                        ratingDialog.show(todayFragment)
                    }
                }
            }
        }
    }
}
