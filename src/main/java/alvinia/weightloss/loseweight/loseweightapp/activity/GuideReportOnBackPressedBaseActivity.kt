/*
 * Base activity for onboarding guide screens that decides what happens when the guide is left by a
 * back press, a skip event or a finish event. Subclasses supply navigateAfterGuide and send UI
 * events through dispatchEvent into GuideViewModel. The onCreate collector turns those events into
 * onSkipInternal or navigateAfterGuide. GuideStore.showHints is shared state: both event paths
 * clear it, and the back press reads it to choose between GuideBackDialog and leaving.
 * onSkipInternal fills in unanswered guide values and default weights, then picks the next screen
 * from a ConfigReader flag.
 */
package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Application
import android.os.Bundle
import androidx.activity.t_2
import androidx.activity.viewModels
import androidx.datastore.preferences.protobuf.k1_2
import app.async.BaseActivity
import app.async.TitledItem
import app.bmi.ui.GuideMarker
import app.bmi.ui.SecondGuideMarker
import app.datastore.DisStateStore
import app.datastore.GuideStore
import app.datastore.WorkoutStore
import app.flow.FlowUtils
import app.health.HealthStoreHelper
import app.helper.AppUtils
import app.helper.UnitUtils
import app.helper.makeDayId
import app.iap.ConfigReader
import app.iap.IntentHelper
import app.mvi.BaseViewModel
import common.Marker as ViewEvent
import app.tts.TtsUtils
import app.ui2.UiHelpers
import app.workout3.WorkoutPlans
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import alvinia.weightloss.loseweight.loseweightapp.guide.GuideBackDialog

abstract class GuideReportOnBackPressedBaseActivity : BaseActivity(),
    GuideBackDialog.GuideDialogListener, TitledItem {

    private val viewModel: GuideViewModel by viewModels()

    /**
     * Empty by default; sendReport appends this value, so overriding it changes the last part of
     * the reported string.
     */
    override fun getScreenName(): String = ""

    /**
     * Joins a t_2.n value, the AppUtils.labelForFlag label for the same ConfigReader comparison
     * that shouldShowGuide uses, another t_2.n value and getScreenName(), then passes the result
     * to t_2.j with this activity.
     */
    protected fun sendReport() {
        t_2.j(
            this@GuideReportOnBackPressedBaseActivity,
            t_2.n("L3UDZBBfJ3gfdAliOGNr", "OrCuwUVm"),
            t_2.n(
                "MWc6",
                "eeTJyVOS"
            ) + AppUtils.labelForFlag(ConfigReader.read(
                t_2.n("AWg5dzFjF20RbC50K18fdV5kZQ==", "MorVnx7i"),
                t_2.n("MA==", "arnWxg1C")
            ) == t_2.n("MQ==", "SXN6T0tT")) + t_2.n(
                "VnADOg==",
                "cHzdEuhN"
            ) + getScreenName()
        )
    }

    /**
     * Reached on GuideMarker events and on a back press while showHints is false.
     */
    abstract fun navigateAfterGuide()


    companion object {
        // Writes a stored value only when its getter returns 0f. Non-zero values are left
        // untouched. The order matters: the last check saves k1_2.w() under "weight_goal", and the
        // first step may just have set that value from UnitUtils.getDefaultWeight(false).
        fun applyDefaultWeightGoals() {
            if (k1_2.w() == 0f) {
                k1_2.Q(UnitUtils.getDefaultWeight(false), System.currentTimeMillis())
            }
            if (k1_2.v() == 0f) {
                k1_2.N(178.0f)
            }
            if (k1_2.B() == 0f) {
                HealthStoreHelper.saveSyncFloatData("weight_goal", k1_2.w(), true)
            }
        }
    }

    override fun onBackPressed() {
        // The report goes out on every back press, before either branch runs.
        sendReport()
        // With hints on, the dialog is shown and the activity stays; with hints off, the back
        // press moves straight on.
        if (GuideStore.instance.showHints) {
            GuideBackDialog().show(
                supportFragmentManager,
                t_2.n(
                    "MHUaZBJfO2EWa2xoLW50",
                    "Tb6arbZK"
                )
            )
        } else {
            navigateAfterGuide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the ConfigReader comparison is false, default weights are written at creation;
        // otherwise this step is skipped here.
        if (!viewModel.shouldShowGuide) {
            applyDefaultWeightGoals()
        }

        TtsUtils.getLifecycleScope(this).launch {
            // Events arrive here from dispatchEvent through the view model's guideEvents flow.
            FlowUtils.collectFlowSuspending(viewModel.guideEvents) { event ->
                when (event) {
                    is SecondGuideMarker -> {
                        // Clearing hints first means a later back press no longer opens
                        // GuideBackDialog.
                        GuideStore.instance.apply {
                            showHints = false
                        }
                        onSkipInternal()
                    }

                    is GuideMarker -> {
                        GuideStore.instance.apply {
                            showHints = false
                        }
                        navigateAfterGuide()
                    }
                }
            }
        }
    }

    override fun dispatchEvent(event: ViewEvent) {
        viewModel.emitEvents(event)
    }

    /**
     * All GuideStore writes and default weights are done before the coroutine launches. That
     * coroutine derives the plan from focusAreaFlow and planLevelFlow, so those inputs are never
     * left at -1 by this method.
     */
    fun onSkipInternal() {
        GuideStore.instance.run {
            isGuideCompleted = true
            isIntroShown = true
            // Unanswered guide values (-1) fall back to 0
            if (focusArea == -1) {
                this.focusArea = 0
            }
            if (progress == -1) {
                this.progress = 0
            }
            if (planLevel == -1) {
                this.planLevel = 0
            }
            applyDefaultWeightGoals()
        }

        TtsUtils.getLifecycleScope(this).launch {
            val firstElement = t_2.q(GuideStore.instance.focusAreaFlow)
            // The focus area result becomes a day id, which is then combined with the plan level
            // in WorkoutPlans.getAdjustedPlanId.
            val dayId = makeDayId(firstElement)
            val photoLevel = t_2.q(GuideStore.instance.planLevelFlow)
            val planId = WorkoutPlans.getAdjustedPlanId(photoLevel, dayId)
            // Only ids of 100100 or more are emitted. For example, 100099 leaves
            // curPlanWorkoutIdFlow as it was.
            if (planId >= 100100L) {
                WorkoutStore.curPlanWorkoutIdFlow.emit(planId)
            }
            val shouldShow = ConfigReader.read(
                t_2.n(
                    "AWg5dzFjF20RbC50K18fdV5kZQ==",
                    "MorVnx7i"
                ),
                t_2.n(
                    "MA==",
                    "arnWxg1C"
                )
            ) == t_2.n(
                "MQ==",
                "SXN6T0tT"
            )
            // The flag is passed to getDisShowState, and its result is stored in
            // DisStateStore.debugEnabled.
            DisStateStore.getDisShowState(shouldShow).also {
                DisStateStore.debugEnabled = it
            }
            // This repeats the shouldShow comparison with a fresh ConfigReader read. When it is
            // true, plan generation opens and this activity finishes.
            if (ConfigReader.read(t_2.n(
                    "AWg5dzFjF20RbC50K18fdV5kZQ==",
                    "MorVnx7i"
                ), t_2.n("MA==", "arnWxg1C")) == t_2.n("MQ==", "SXN6T0tT")
            ) {
                startActivity(
                    IntentHelper.createIntent(
                        this@GuideReportOnBackPressedBaseActivity,
                        GeneratePlanActivity::class.java
                    )
                )
                finish()
            } else {
                if (shouldShow) {
                    IAPActivity.launch(
                        this@GuideReportOnBackPressedBaseActivity,
                        t_2.n("WWV3", "Fj7OIIL6"),
                        1
                    )
                    finish()
                } else {
                    // On this path MainActivity starts and UiHelpers.closeAll() runs instead of
                    // finish().
                    startActivity(
                        IntentHelper.createIntent(
                            this@GuideReportOnBackPressedBaseActivity,
                            MainActivity::class.java
                        )
                    )
                    UiHelpers.closeAll()
                }
            }
        }
    }

    class GuideViewModel(
        application: Application,
        handle: SavedStateHandle
    ) : BaseViewModel(application, handle) {
        /**
         * Kotlin runs initializers in declaration order, so initialize() runs before
         * shouldShowGuide is assigned.
         */
        init {
            initialize()
        }

        /**
         * True only when the ConfigReader value equals the t_2.n comparison string; it is
         * evaluated once, when the view model is created.
         */
        val shouldShowGuide = ConfigReader.read(t_2.n(
            "AWg5dzFjF20RbC50K18fdV5kZQ==",
            "MorVnx7i"
        ), t_2.n("MA==", "arnWxg1C")) == t_2.n(
            "MQ==",
            "SXN6T0tT"
        )

        override fun initialState() = Unit
    }

}
