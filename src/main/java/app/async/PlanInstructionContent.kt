/*
 * Builds the plan instruction screen inside a constraint layout, with an optional ad banner pinned
 * to the bottom. Every screen action is built from the same activity. The banner branch depends on
 * state.hidden. While it is shown, one FourthAdProvider is shared by three steps: the plan load
 * started on entry, the disposable effect set up by PlanComposeFactory, and the view attach step
 * inside AdBanner. If hidden becomes true, the provider and both effects leave composition.
 * Showing the banner again later creates a fresh provider.
 */
package app.async

import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ads4.AdBanner
import app.ads4.FourthAdProvider
import app.plan2.PlanInstructionScreen
import app.plan2.WorkoutStep
import alvinia.weightloss.loseweight.loseweightapp.activity.AttachPlanViewAction
import alvinia.weightloss.loseweight.loseweightapp.activity.OpenDoActionDialogLambda
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanComposeFactory
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionActivity
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionAdjustPlanAction
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionBooleanHandler
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionContinueAction
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionFinishAction
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionRefreshHandler
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionSendAction
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionToggleHandler
import alvinia.weightloss.loseweight.loseweightapp.activity.PlanInstructionUpdateAction
import alvinia.weightloss.loseweight.loseweightapp.activity.ShowActionDetailLambda
import alvinia.weightloss.loseweight.loseweightapp.activity.ShowPlanPickerDialog
import alvinia.weightloss.loseweight.loseweightapp.activity.loadPlan

// Lays out the instruction screen and, unless hidden, the banner below it inside a constraint layout scope.
@Composable
fun ConstraintLayoutScope.PlanInstructionContent(
    activity: PlanInstructionActivity,
    state: WorkoutStep,
) {
    val (contentRef, bannerRef) = createRefs()
    // The screen fills the parent above the banner.
    Box(
        modifier = Modifier.fillMaxWidth().constrainAs(contentRef) {
            top.linkTo(parent.top)
            bottom.linkTo(bannerRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // With both dimensions set to fill the space between their linked anchors, the
            // content's height is whatever space the banner leaves, so it shrinks as the banner
            // grows.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    ) {
        // The twelve handlers are passed by position, so their order must match
        // PlanInstructionScreen's parameter list.
        PlanInstructionScreen(
            state,
            PlanInstructionFinishAction(activity),
            PlanInstructionAdjustPlanAction(activity),
            OpenDoActionDialogLambda(activity),
            PlanInstructionToggleHandler(activity),
            ShowPlanPickerDialog(activity),
            ShowActionDetailLambda(activity),
            PlanInstructionUpdateAction(activity),
            PlanInstructionBooleanHandler(activity),
            PlanInstructionRefreshHandler(activity),
            PlanInstructionContinueAction(activity),
            PlanInstructionSendAction(activity),
        )
    }
    // Because remember and both effects sit inside this branch, their state lives only while the
    // banner is shown.
    if (!state.hidden) {
        // The provider is created once and outlives recompositions.
        val fourthAdProvider = remember { FourthAdProvider() }
        // Keyed on Unit, the load starts once each time this branch enters composition, and its
        // coroutine is cancelled when the branch leaves.
        LaunchedEffect(Unit) { activity.loadPlan(fourthAdProvider) }
        // The factory is invoked with the DisposableEffectScope and must return its result; that
        // result's dispose step runs when the branch leaves composition.
        DisposableEffect(Unit) { PlanComposeFactory(fourthAdProvider, activity)(this) }
        Box(
            modifier = Modifier.fillMaxWidth().constrainAs(bannerRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // animateContentSize below smooths banner size changes, and the content box above
                // resizes along with it.
                width = Dimension.fillToConstraints
            }.animateContentSize()
        ) {
            // The banner receives the inverse of adFree. Its host view is treated as a ViewGroup
            // and handed, with the same provider, to AttachPlanViewAction.
            AdBanner(!state.adFree) { AttachPlanViewAction(state, fourthAdProvider, activity)(it as ViewGroup) }
        }
    }
}
