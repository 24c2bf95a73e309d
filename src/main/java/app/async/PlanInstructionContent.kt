package app.async

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ads4.AdBanner
import app.ads4.FourthAdProvider
import app.plan2.PlanInstructionScreenKt
import app.plan2.WorkoutStep
import f0.q1_2
import alvinia.weightloss.loseweight.loseweightapp.activity.AttachPlanViewAction
import alvinia.weightloss.loseweight.loseweightapp.activity.ChartLayoutBlock
import alvinia.weightloss.loseweight.loseweightapp.activity.LayoutPaddingInitializer
import alvinia.weightloss.loseweight.loseweightapp.activity.LoadPlanCoroutine
import alvinia.weightloss.loseweight.loseweightapp.activity.LongValueComparator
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

// Lays out the instruction screen and, unless hidden, the banner below it inside a constraint layout scope.
class PlanInstructionContent(
    val scope: d3.q_2,
    val onHelpersChanged: Function0<Unit>,
    val viewModel: WorkoutStep,
    val activity: PlanInstructionActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags report no parameter change and the composer
        // allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val constraintScope = this.scope
            // Captured before anything is laid out, so the check at the end can tell whether this
            // pass changed it.
            val helpersHashCode = constraintScope.b
            constraintScope.i()
            val refs = constraintScope.h()
            val contentRef = refs.a()
            val bannerRef = refs.b()
            val modifier = Modifier
            val fullWidth = androidx.compose.foundation.layout.h_2.e(modifier, 1.0f)
            composer.startReplaceableGroup(1157296644)
            androidx.activity.t_2.n("cUNhch9tLW0DZTkpHihJKQ1DH21IbzZhE2wQc2BrGyMLaS5qHXA=", "OM2IzHyV")
            // The constraints block is remembered and rebuilt only on first composition or when
            // the banner reference changes.
            val bannerChanged = composer.changed(bannerRef)
            var contentConstraints = composer.rememberedValue()
            val empty = Composer.Empty
            if (bannerChanged || contentConstraints === empty) {
                contentConstraints = ChartLayoutBlock(bannerRef)
                composer.updateRememberedValue(contentConstraints)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val contentModifier = d3.q_2.f(fullWidth, contentRef, contentConstraints as Function1<Any?, Unit>)
            composer.startReplaceableGroup(733328855)
            androidx.activity.t_2.n("FENbQhh4cFBdMh8xaDMZNn5AATJVNCg2bywBMHUzWzhhTEIzRzobbw0uWHRnMkczNWZv", "X65iwwpG")
            val alignment = h1.a_2.a_3.a
            val measurePolicy = k0.h_2.c(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            androidx.activity.t_2.n(
                "FENbTBZ5NnUBKWMoZTEcMm43BUBXMVcyLjJhLHA5KzNlMkFMQzJpOjlhSm8xdB5rMyMKMAlyAmg=",
                "bRGkMTZ5",
            )
            val compositeKeyHash = r3.f_2.i(composer)
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val content = c2.r_2.b(contentModifier)
            // Nodes may only be emitted through an Applier; the check runs before the node is
            // opened.
            if (composer.applier !is Applier<*>) {
                r3.f_2.s()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            b0.a_2.U(composer, measurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            b0.a_2.U(composer, localMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, avoiding redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.fragment.app.w0_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d.b_2.e(0, content, w0.a3_2(composer), composer, 2058660585)
            androidx.activity.t_2.n("CzdbQEYzcTE6OWxCNnhIaw4jZnd8chxv", "NY3gE8UE")
            val state = this.viewModel
            val screenActivity = this.activity
            val finishAction = PlanInstructionFinishAction(screenActivity)
            val adjustPlanAction = PlanInstructionAdjustPlanAction(screenActivity)
            val openDoActionDialog = OpenDoActionDialogLambda(screenActivity)
            val toggleHandler = PlanInstructionToggleHandler(screenActivity)
            val showPlanPicker = ShowPlanPickerDialog(screenActivity)
            val showActionDetail = ShowActionDetailLambda(screenActivity)
            val updateAction = PlanInstructionUpdateAction(screenActivity)
            val booleanHandler = PlanInstructionBooleanHandler(screenActivity)
            val refreshHandler = PlanInstructionRefreshHandler(screenActivity)
            val continueAction = PlanInstructionContinueAction(screenActivity)
            val sendAction = PlanInstructionSendAction(screenActivity)
            val baseScope: d3.k_2 = constraintScope
            PlanInstructionScreenKt.planInstructionScreen(
                state,
                finishAction,
                adjustPlanAction,
                openDoActionDialog,
                toggleHandler,
                showPlanPicker,
                showActionDetail,
                updateAction,
                booleanHandler,
                refreshHandler,
                continueAction,
                sendAction,
                composer,
                8,
                0,
            )
            // These closings mirror the openings in reverse order; an unbalanced start or end
            // corrupts the composition's slot layout.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This group wraps the banner branch and is closed below on both paths, so toggling
            // hidden keeps the group structure stable.
            composer.startReplaceableGroup(1940313813)
            val adState = this.viewModel
            if (!adState.hidden) {
                var rememberedProvider = androidx.fragment.app.n_2.j(
                    composer,
                    -492369756,
                    "FENbchJtPG0XZUEpfkNfbTdvQWEGbAFzXmsWI0lpLWowcA==",
                    "pbpJuf57",
                )
                // The provider is created once and then reused from the remembered slot, so one
                // instance outlives recompositions.
                if (rememberedProvider === empty) {
                    rememberedProvider = FourthAdProvider()
                    composer.updateRememberedValue(rememberedProvider)
                }
                composer.endReplaceableGroup()
                val fourthAdProvider = rememberedProvider as FourthAdProvider
                val unit = Unit
                // Both calls take Unit as their key, which never changes, so recomposition alone
                // never gives them a new key.
                w0.y0_2.d(unit, LoadPlanCoroutine(screenActivity, fourthAdProvider, null), composer)
                w0.y0_2.b(unit, PlanComposeFactory(fourthAdProvider, screenActivity), composer)
                val bannerModifier = d3.q_2.f(
                    androidx.compose.foundation.layout.h_2.e(modifier, 1.0f),
                    bannerRef,
                    LayoutPaddingInitializer.INSTANCE,
                )
                val sizeListener = LongValueComparator.INSTANCE
                val animatedBanner = e0.b0_2.a(bannerModifier, f0.j_2.c(0.0f, 0.0f, null, 7), sizeListener)
                composer.startReplaceableGroup(733328855)
                androidx.activity.t_2.n(
                    "FENbQhh4cFBdMh8xaDMZNn5AATJVNCg2cixWMDQzfjhhTEIzRzobbw0uWHRnMkczNWZv",
                    "EatLf19k",
                )
                val bannerMeasurePolicy = k0.h_2.c(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                androidx.activity.t_2.n(
                    "FENbTBZ5NnUBKWMoZTEcMm43BUBXMVcyCTIHLA45AjNlMkFMQzJpOjlhSm8xdB5rMyMKMAlyAmg=",
                    "E49BolCa",
                )
                val bannerKeyHash = r3.f_2.i(composer)
                val bannerLocalMap = composer.currentCompositionLocalMap
                val bannerContent = c2.r_2.b(animatedBanner)
                if (composer.applier !is Applier<*>) {
                    r3.f_2.s()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The key hash is rewritten when that call returns true or the remembered value no
                // longer matches.
                if (q1_2.h(composer, bannerMeasurePolicy, setMeasurePolicy, composer, bannerLocalMap, setCompositionLocals) ||
                    composer.rememberedValue() != bannerKeyHash
                ) {
                    androidx.fragment.app.w0_2.g(bannerKeyHash, composer, bannerKeyHash, setCompositeKeyHash)
                }
                d.b_2.e(0, bannerContent, w0.a3_2(composer), composer, 2058660585)
                androidx.activity.t_2.n("FDdCQEQzajE5OQlCK3geazMjAHdXcgJv", "WjM5jwFp")
                // The attach action captures the same remembered provider that the two calls above
                // received.
                AdBanner.render(
                    0,
                    0,
                    composer,
                    AttachPlanViewAction(adState, fourthAdProvider, screenActivity),
                    adState.bannerState,
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // Runs only if this pass changed the value captured at the start, letting the owner
            // react.
            if (baseScope.b != helpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
    }
}
