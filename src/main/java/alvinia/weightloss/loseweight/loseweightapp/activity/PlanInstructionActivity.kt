package alvinia.weightloss.loseweight.loseweightapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.t_2
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import app.async.ComposeContainerActivity
import app.ui.setComposeContent
import app.datastore.GuideStore
import app.helper.dayStartId
import followup.FollowUpHelper
import ids.PlanIds
import androidx.activity.ActivityHelpers
import java.util.Arrays
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.async.PlanInstructionDoActionJob
import app.plan2.WorkoutStep
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.plan2.AdjustEvent
import plan.PlanEventInfo
import app.plan2.PlanInstructionVm
import screen.ScreenHelpers
import security.SignatureGuard
import statusbar.StatusBarUtils
import theme.ComposeDialog
import app.tts.TtsUtils
import app.workout3.EventHelper
import app.workout3.WorkoutPlans

class PlanInstructionActivity : ComposeContainerActivity() {

    private fun startAction() {
        ScreenHelpers.coroutineScope(this).launch {
            viewModel.onPaymentSuccess()
        }
    }

    private fun logPlanEvent(info: PlanEventInfo) {
        val params = EventHelper.buildEventKey(info.day, info.level, info.planId)
        t_2.j(this, t_2.n("", ""), params)
        t_2.h(this, t_2.n("", ""), params)
    }

    fun showActionDialog(onConfirm: () -> Unit) {
        val dialog = ActionDialogFragment()
        val fragmentManager = supportFragmentManager
        dialog.onAction = { onConfirm() }
        dialog.show(fragmentManager, t_2.n("", ""))
    }

    val viewModel: PlanInstructionVm by viewModels()
    internal val planInstructionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.dispatch(AdjustEvent.Reset.instance)
    }
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { if (it.resultCode == 200) startAction() else viewModel.dispatch(AdjustEvent.Submit.instance)
    }

    /** The adjust-plan page came back: the current plan is read again. */
    internal val adjustLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.dispatch(AdjustEvent.Save.instance) }

    /** The day as the screen's buttons pick it: its step, day index and plan level. */
    class StepPick(val workoutStep: WorkoutStep) {
        val index: Int get() = workoutStep.dayIndex
        val listType: Int get() = workoutStep.level
        fun isTimed(): Boolean = workoutStep.isTimed
    }

    val pickState: StateFlow<StepPick> by lazy {
        viewModel.uiState.map(::StepPick).stateIn(lifecycleScope, SharingStarted.Eagerly, StepPick(viewModel.uiState.value))
    }

    /** Keeps the picked step in the view model's saved state. */
    fun storeStep(pick: StepPick) {
        viewModel.setState { pick.workoutStep }
    }

    /** Asks to unlock a locked day with a rewarded video; [onRewardGranted] runs once it is earned. */
    fun showPudding(onRewardGranted: () -> Unit) {
        val dialog = RewardDialogFragment()
        dialog.listener = PlanInstructionRewardHandler(this, onRewardGranted)
        dialog.show(supportFragmentManager, t_2.n("", ""))
    }

    suspend fun reloadPlan() {
        viewModel.loadPlan(application, viewModel.planId)
    }

    /** Changes waiting for confirmation (after a skip) are submitted. */
    fun applyStepChanges() {
        if (viewModel.uiState.value.showSubmitConfirm) viewModel.dispatch(AdjustEvent.Submit.instance)
    }

    /** Starts the workout of [step]; a locked day starts only once it is unlocked. */
    fun updateStepViews(step: WorkoutStep) {
        if (!step.locked) lifecycleScope.launch(block = PlanInstructionDoActionJob(this))
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Integrity check: a slice of the signature must match the expected bytes
        try {
            val s = SignatureGuard.signature(this).substring(200, 231)
            val charset = Charsets.UTF_8
            val bytes = s.toByteArray(charset)
            val expected = "6e7461696e205669657731143012060".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = SignatureGuard.random.nextInt(0, bytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        result = 0x8000000
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    SignatureGuard.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureGuard.fail()
        }
        TtsUtils.logWarning(javaClass.simpleName)
        setComposeContent {
            ComposeDialog { PlanInstructionContent(this@PlanInstructionActivity)() }
            LaunchedEffect(Unit) {
                viewModel.eventInfo.collect { logPlanEvent(it) }
            }
            LaunchedEffect(Unit) { observeLoadError() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            viewModel.dispatch(AdjustEvent.Skip.instance)
            FollowUpHelper(this).show(this)
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenHelpers.checkRewardOnResume(this)
    }

    override fun setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this)
    }


    companion object {
        suspend fun start(activity: Activity, planId: Long, level: Int, step: Int, count: Int) {
            if (PlanIds.isSpecialPlan(planId)) {
                activity.startActivity(
                    ActivityHelpers.intentOf(
                        activity,
                        PlanInstructionActivity::class.java,
                        t_2.n("", "") to planId,
                        t_2.n("", "") to level
                    )
                )
                return
            }
            val savedStep: Int = t_2.q(GuideStore.planLevelFlow)
            val savedCount: Int = t_2.q(GuideStore.countFlow())
            val savedPlanId = WorkoutPlans.getAdjustedPlanId(savedStep, dayStartId(planId))
            val targetPlanId = WorkoutPlans.getAdjustedPlanId(step, dayStartId(planId))
            activity.startActivity(
                ActivityHelpers.intentOf(
                    activity,
                    PlanInstructionActivity::class.java,
                    t_2.n("", "") to planId,
                    t_2.n("", "") to level,
                    t_2.n("", "") to (targetPlanId != savedPlanId || savedCount != count)
                )
            )
        }
    }
}
