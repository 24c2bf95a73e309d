/*
 * Renders a panel for one plan, using the code that PlanHelper.bodyPartOf returns for
 * selectedBodyPart to pick the bar color, the icon and the description text. Each child is placed
 * through d3.q_2.f, paired with one of five references from pagerState and with a block object
 * that is rebuilt only when its inputs change. When data has entries, the lower part shows a week
 * count, a progress row with a restart control, and a progress bar. Otherwise it shows a label
 * built from x_weeks and x_finished, plus a description. initialWhiteIcons switches the colors and
 * icon variants, and onBack runs at the end if pagerState's b changed during the pass.
 */
package app.plan2

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement

import plandata.PlanHelper
import planname.PlanNames
import theme.AppColors
import theme.AppFonts
import alvinia.weightloss.loseweight.loseweightapp.R
import alvinia.weightloss.loseweight.loseweightapp.plan.PlanRestartState
import widget.AppIcon
import widget.AppText
import widget.ComposeOutlines
import widget.TextFit
import widget.TextGap

/**
 * data is an untyped list that PlanHelper turns into a week count and a progress value, and it is
 * also tested for emptiness. onDismissUpgrade is never called here; it is only forwarded to
 * RestartClickAction.
 */
class BodyPartPanel(val pagerState: d3.q_2, val onBack: () -> Unit, val selectedBodyPart: Long, val initialWhiteIcons: Boolean, val data: List<*>, val onDismissUpgrade: (String) -> Unit) : Function2<w0.j_2, Int, Unit> {
  /**
   * invoke builds the whole panel in one pass over composer. changed is a bit mask that is read
   * only by the early-return test.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: w0.j_2, changed: Int) {
        // The expression is 0 only when bit 2 is set and bits 1 and 8 are clear. For example,
        // changed = 6 gives (6 and 0xb) = 2, then 2 xor 2 = 0, so the body is skipped if
        // composer.s() is also true. changed = 3 gives 3 xor 2 = 1, which forces a full pass.
        if (((changed and 0xb) xor 2) == 0 && composer.s()) {
            composer.w()
            return
        }

        val scope = pagerState
        // scope.b is saved before scope.i() runs. layoutScope later points at this same object, so
        // the test at the end compares this saved value with scope.b after the whole body has run.
        val helpersHashCode = scope.b
        scope.i()
        // refs supplies one reference per child: the color bar, the title, the weeks label, the
        // icon, and the column that holds either the progress content or the description.
        val refs = scope.h()
        val indicatorRef = refs.a()
        val titleRef = refs.b()
        val weeksRef = refs.c()
        val iconRef = refs.d()
        val progressRef = refs.e()
        val modifier = androidx.compose.ui.e_2.a_2.c
        val indicatorChanged = androidx.activity.f_2.e(composer, 1157296644, "C0NCchBtJ20UZSQpCShXKUBDO20/bwlhCGwoc3ZrHiNxaQ1qEnA=",
                "njmcjMXj", titleRef)
        var indicatorBlock = composer.f()
        val empty = w0.j_2.a_2.a
        // This caching pattern repeats for every block below. The value from composer.f() is
        // reused unless the change check is true or the value is still the shared empty marker; in
        // those cases a new block is built and stored with composer.A. The bar's block depends on
        // titleRef, so titleRef is its key.
        if (indicatorChanged || indicatorBlock === empty) {
            indicatorBlock = ContentLambda(titleRef)
            composer.A(indicatorBlock)
        }

        composer.E()
        val indicatorModifier = d3.q_2.f(modifier, indicatorRef, indicatorBlock as (Any?) -> Unit)
        val planId = selectedBodyPart
        // 300100L and 200100L each get their own color, icon and description. Any other code,
        // including unexpected ones, falls through to the third choice; for example, 200100L gives
        // color_45d9ac.
        val bodyPart = PlanHelper.bodyPartOf(planId)
        // Colored bar for the plan's body part
        androidx.datastore.preferences.protobuf.k1_2.i(androidx.compose.foundation.c_2.c(indicatorModifier,
                i2.b_2.a(if (bodyPart == 300100L) R.color.color_ff844f
                else if (bodyPart == 200100L) R.color.color_45d9ac
                else R.color.color_ffc700, composer)), composer, 0)
        val localContext = androidx.compose.ui.platform.t0_2.b_4
        androidx.activity.t_2.n("FENJQxhtKW8GaUdpK258byRhXi4PdEc5BGcEZ3A=", "mnlcNaKX")
        // The Context is read from localContext through composer.H. The progress row reads it
        // again the same way before building the progress text and RestartClickAction.
        val title = PlanNames.planName(composer.H(localContext) as Context, planId)
        composer.e(511388516)
        androidx.activity.t_2.n("ckNZclZtVm0DZTkpHihJLAUpSkNXbTVvAmEXbCtzQWtFI0hpVGpUcA==", "RY1q33Ue")
        // Using `or` instead of `||` makes both G calls run on every pass, so each reference is
        // checked even when the first already reports a change.
        val titleChanged = composer.G(indicatorRef) or composer.G(iconRef)
        var titleBlock = composer.f()
        if (titleChanged || titleBlock === empty) {
            titleBlock = TextStyleLambda(indicatorRef, iconRef)
            composer.A(titleBlock)
        }

        composer.E()
        val titleModifier = d3.q_2.f(modifier, titleRef, titleBlock as (Any?) -> Unit)
        val whiteIcons = initialWhiteIcons
        // whiteIcons picks AppColors.light, otherwise AppColors.dark. The weeks label, progress
        // text, restart label, restart icon and description follow the same rule, while the bar
        // uses light or AppColors.accent.
        val titleColor = if (whiteIcons) AppColors.light else AppColors.dark
        val titleFont = AppFonts.titleFont
        // The title uses size 22 with TextFit.Scaled, while the weeks label below uses 16 with
        // TextFit.Fixed. Both use AppFonts.titleFont.
        AppText.text(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3,
                l2.c0_2.a(16777213, 0L, r3.f_2.q(22), 0L, 0L, null, titleFont, null, null, null),
                TextFit.Scaled(0L, null, false, 15), null, composer, 0, 3072, 73720)
        val iconBodyPart = PlanHelper.bodyPartOf(planId)
        // A code of 200100L gives icon_body_upper_white when whiteIcons is true and
        // icon_body_upper_blue when it is false. Any code other than 300100L or 200100L uses the
        // icon_body_all pair.
        g0.n0_2.a(i2.d_2.a(if (iconBodyPart == 300100L) {
                    if (whiteIcons) R.drawable.icon_body_lower_white else R.drawable.icon_body_lower_blue
                } else if (iconBodyPart == 200100L) {
                    if (whiteIcons) R.drawable.icon_body_upper_white else R.drawable.icon_body_upper_blue
                } else {
                    if (whiteIcons) R.drawable.icon_body_all_white else R.drawable.icon_body_all_blue
                }, composer), null,
                d3.q_2.f(modifier, iconRef, IconConstraints), null, null, 0.0F, null, composer, 56, 120)
        val items = data
        val weeksText: String
        // With a non-empty list, x_weeks is formatted with PlanHelper.weekCount(items). The empty
        // case joins three parts: x_weeks and x_finished, each formatted with a fixed string from
        // t_2.n, with a separator string between them.
        if (!items.isEmpty()) {
            composer.e(-1496466566)
            weeksText = r3.f_2.B(R.string.x_weeks, arrayOf<Any>(PlanHelper.weekCount(items).toString()), composer)
            composer.E()
        } else {
            composer.e(-1496466427)
            weeksText = r3.f_2.B(R.string.x_weeks, arrayOf<Any>(androidx.activity.t_2.n("NA==", "K3nvkG4Y")), composer) +
                    androidx.activity.t_2.n("d8LEIA==", "PjFgcdSB") +
                    r3.f_2.B(R.string.x_finished, arrayOf<Any>(androidx.activity.t_2.n("ZyU=", "KNWqFp0w")), composer)
            composer.E()
        }

        // The weeks label's block is keyed on titleRef and iconRef, again with `or` so that both
        // checks run.
        val weeksChanged = androidx.activity.f_2.e(composer, 511388516,
                "C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvB2E6bBNzbWs8I1NpEmolcA==", "MJnmtXvC", titleRef) or composer.G(iconRef)
        var weeksBlock = composer.f()
        if (weeksChanged || weeksBlock === empty) {
            weeksBlock = WeeksConstraints(titleRef, iconRef)
            composer.A(weeksBlock)
        }

        composer.E()
        AppText.text(weeksText, d3.q_2.f(modifier, weeksRef, weeksBlock as (Any?) -> Unit), if (whiteIcons) AppColors.light else AppColors.dark,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                l2.c0_2.a(16777213, 0L, r3.f_2.q(16), 0L, 0L, null, titleFont, null, null, null),
                TextFit.Fixed(TextGap.Ratio(0)), null, composer, 0, 384, 77816)
        // barrier combines weeksRef and iconRef through d3.k_2.a. The column's block below is
        // keyed only on this value.
        val barrier = d3.k_2.a(scope, arrayOf(weeksRef, iconRef))
        composer.e(773894976)
        androidx.activity.t_2.n("LkNBcgxtKm0DZTlDIXIXdUNpHmVrYypwFClBOHZAXTBZNF9MWDR7OiRmLWUtdAsuXHRTOVFnL2dw",
                "qVmiiOZu")
        composer.e(-492369756)
        androidx.activity.t_2.n("NkNDciNtVG0DZTkpdEMXbUdvA2FabCBzX2sBI3dpCGoScA==", "PHukF1uZ")
        // The holder is created only while the slot still holds the empty marker, and it has no
        // change key. Every later pass therefore reuses the same holder, and the same
        // coroutineScope taken from its a field.
        var scopeHolder = composer.f()
        if (scopeHolder === empty) {
            val coroutineContext = w0.y0_2.g(composer)
            val holder = w0.o0_2(coroutineContext)
            composer.A(holder)
            scopeHolder = holder
        }

        composer.E()
        val coroutineScope = (scopeHolder as w0.o0_2).a
        composer.E()
        composer.e(1157296644)
        androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBKX1DXW0UbxdhKGwyc31rByNuaRRqEHA=", "JWSs0etH")
        val progressChanged = composer.G(barrier)
        var progressBlock = composer.f()
        if (progressChanged || progressBlock === empty) {
            progressBlock = ProgressConstraints(barrier)
            composer.A(progressBlock)
        }

        composer.E()
        val columnModifier = d3.q_2.f(modifier, progressRef, progressBlock as (Any?) -> Unit)
        val verticalArrangement = k0.d_2.e
        composer.e(-483455358)
        androidx.activity.t_2.n("FkNjQxVsQW0PKRsofCxLLAYpRzV4M3I3SExDMWI3WUBmOH81NjEHM1tDJGw7bRYuXHRTMk8zN2Zv",
                "HUUKz4H7")
        val columnPolicy = k0.o_2.a(verticalArrangement, h1.a_2.a_3.m, composer)
        composer.e(-1323940314)
        androidx.activity.t_2.n("CkNeTDZ5OnUVKRsobzFUMh43R0ALMXYyPTJGLHk5LzN7MkRMYzJlOi1hMm87dFZrQyNIMFVyI2g=",
                "OnIvWU7P")
        val columnKeyHash = r3.f_2.i(composer)
        val columnLocals = composer.y()
        val nodeFactory = e2.e_2.a_2.b_4
        val columnContent = c2.r_2.b(columnModifier)
        // If composer.u() is not a w0.d_2, r3.f_2.s() is called before the column is built. The
        // row and the restart row repeat this test.
        if (composer.u() !is w0.d_2) {
            r3.f_2.s()
        }

        composer.r()
        // composer.m() decides between calling l with nodeFactory and calling z. The same choice
        // is made again for each nested row.
        if (composer.m()) {
            composer.l(nodeFactory)
        } else {
            composer.z()
        }

        val setMeasurePolicy = e2.e_2.a_2.f_4
        b0.a_2.U(composer, columnPolicy, setMeasurePolicy)
        val setLocals = e2.e_2.a_2.e_4
        b0.a_2.U(composer, columnLocals, setLocals)
        val setKeyHash = e2.e_2.a_2.i
        // The key hash is written through w0_2.g when m() is true, or when the value read back
        // from f() differs from columnKeyHash.
        if (composer.m() || composer.f() != columnKeyHash) {
            androidx.fragment.app.w0_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }

        ComposeOutlines.invokeContent(0, columnContent, w0.a3_2(composer), composer, 2058660585)
        androidx.activity.t_2.n("OTdYQGk4DzMtOXFDIWwNbVkuG3QbMjIzA2Zv", "y7zoZ6RI")
        val layoutScope: d3.k_2
        // The progress layout is used only when data has entries; the else branch shows the
        // description instead.
        if (!items.isEmpty()) {
            composer.e(-573108546)
            val progress = PlanHelper.progressOf(items)
            composer.e(-492369756)
            androidx.activity.t_2.n("BENBclNtUm0DZTkpdEMXbUdvA2FabCBzX2sBI3dpCGogcA==", "JwGi67cz")
            var progressHolder = composer.f()
            // animatedProgress is seeded with progress only when it is first created. Later passes
            // leave the stored state untouched here, even if PlanHelper.progressOf(items) returns
            // a different value.
            if (progressHolder === empty) {
                progressHolder = b9.b0_2.c0(progress)
                composer.A(progressHolder)
            }

            composer.E()
            val animatedProgress = progressHolder as androidx.compose.runtime.MutableState<Float>
            var restartingHolder = androidx.fragment.app.n_2.j(composer, -492369756,
                    "C0NCchBtJ20UZSQpY0MJbQpvJ2EtbB9zaWstI0ppIGovcA==", "QAQwGYsG")
            // restartingState starts as false and is created once. RestartClickAction and both
            // effects below receive this same state object.
            if (restartingHolder === empty) {
                restartingHolder = b9.b0_2.c0(java.lang.Boolean.FALSE)
                composer.A(restartingHolder)
            }

            composer.E()
            val restartingState = restartingHolder as androidx.compose.runtime.MutableState<Boolean>
            if ((if (1.0F > 0.0) 1 else 0) == 0) {
                throw IllegalArgumentException("invalid weight ${1.0F}; must be greater than zero")
            }

            val weightElement = LayoutWeightElement(1.0F, true)
            modifier.b(weightElement)
            androidx.datastore.preferences.protobuf.k1_2.i(weightElement, composer, 0)
            val fillModifier = androidx.compose.foundation.layout.h_2.e(modifier, 1.0F)
            // sidePadding is reused in the bar's modifier further down, so changing it here also
            // changes the bar's modifier.
            val sidePadding = 20f
            val rowModifier = androidx.compose.foundation.layout.f_2.i(fillModifier, sidePadding, 0.0F, 14f, 0.0F, 10)
            val verticalCenter = h1.a_2.a_3.k
            // Progress row with the restart button
            composer.e(693286680)
            androidx.activity.t_2.n("FENbUhh3cFBdMh8xaDMZN3FAATdTOSg1WiwHNy8zADRlTEIzRzoLbwIuWHRnMkczNWZv",
                    "b0o8h6jU")
            val horizontalArrangement = k0.d_2.a
            val rowPolicy = k0.f1_2.a(horizontalArrangement, verticalCenter, composer)
            composer.e(-1323940314)
            androidx.activity.t_2.n("C0NCTBR5LXUCKQYoeDFKMlM3Y0B8MUkyDjJKLF45EjN6MlhMQTJyOjphL28sdEhrDiNsMCJyHGg=",
                    "o43EByiR")
            val rowKeyHash = r3.f_2.i(composer)
            val rowLocals = composer.y()
            val rowContent = c2.r_2.b(rowModifier)
            if (composer.u() !is w0.d_2) {
                r3.f_2.s()
            }

            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }

            // layoutScope is assigned scope in both branches, so the closing comparison always
            // reads scope.b again.
            layoutScope = scope
            // f0.q1_2.h receives the row policy and locals together with their setters. If it
            // returns true, or the read-back value differs from rowKeyHash, the key hash is
            // written again.
            if (f0.q1_2.h(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.f() != rowKeyHash) {
                androidx.fragment.app.w0_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }

            ComposeOutlines.invokeContent(0, rowContent, w0.a3_2(composer), composer, 2058660585)
            androidx.activity.t_2.n("CzdSQEY4ejc6OWxSNndIaw4jZnd8chxv", "ofbZTCdU")
            androidx.activity.t_2.n("K0NIQyRtQW8SaT9pIW40b1RhHC5TdGY5GGcfZ3A=", "NqhrK141")
            val context = composer.H(localContext) as Context
            // While PlanRestartState.isRestarting(restartingState) is true, the text shows
            // animatedProgress.value; otherwise it shows this pass's progress. For example, if
            // progress is 0.4 and animatedProgress holds 0.1 during a restart, the text is built
            // from 0.1.
            u0.u4_2.b(if (PlanRestartState.isRestarting(restartingState))
                        PlanHelper.progressText(context, animatedProgress.value) else PlanHelper.progressText(context, progress), null,
                    if (whiteIcons) AppColors.light else AppColors.dark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    l2.c0_2.a(16777213, 0L, r3.f_2.q(16), 0L, 0L, null, titleFont, null, null, null), composer, 0, 0, 65530)
            androidx.datastore.preferences.protobuf.k1_2.i(androidx.viewpager2.adapter.a_2.e(modifier), composer, 0)
            // RestartClickAction receives the coroutine scope, the context, onDismissUpgrade,
            // selectedBodyPart and restartingState, so it works on the same state objects as this
            // panel.
            val restartModifier = androidx.compose.foundation.e_2.c(modifier, false,
                    RestartClickAction(coroutineScope, context, onDismissUpgrade, this.selectedBodyPart, restartingState), 7)
            val restartPadding = 6f
            // restartPadding (6f) is applied around the restart row here. It is reused in the
            // modifier passed to k1_2.i after the label.
            val paddedRestart = androidx.compose.foundation.layout.f_2.e(restartModifier, restartPadding)
            composer.e(693286680)
            androidx.activity.t_2.n("FENbUhh3cFBdMh8xaDMZN3FAATdTOSg1DCxmNxgzDjRlTEIzRzoLbwIuWHRnMkczNWZv",
                    "4QX6n5ME")
            val restartPolicy = k0.f1_2.a(horizontalArrangement, verticalCenter, composer)
            composer.e(-1323940314)
            androidx.activity.t_2.n("C0NCTBR5LXUCKQYoeDFKMlM3Y0B8MUkyJjIHLHU5GjN6MlhMQTJyOjphL28sdEhrDiNsMCJyHGg=",
                    "nvLCj4BZ")
            val restartKeyHash = r3.f_2.i(composer)
            val restartLocals = composer.y()
            val restartContent = c2.r_2.b(paddedRestart)
            if (composer.u() !is w0.d_2) {
                r3.f_2.s()
            }

            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }

            if (f0.q1_2.h(composer, restartPolicy, setMeasurePolicy, composer, restartLocals, setLocals) || composer.f() != restartKeyHash) {
                androidx.fragment.app.w0_2.g(restartKeyHash, composer, restartKeyHash, setKeyHash)
            }

            ComposeOutlines.invokeContent(0, restartContent, w0.a3_2(composer), composer, 2058660585)
            androidx.activity.t_2.n("DDcBQF84UjctOXFSIXdWa0MjQncLciNv", "8iO9ljnD")
            val restartLabel = r3.f_2.A(R.string.restart, composer)
            val restartColor = if (whiteIcons) AppColors.light else AppColors.dark
            val bodyFont = AppFonts.bodyFont
            u0.u4_2.b(restartLabel, null, restartColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    l2.c0_2.a(16777213, 0L, r3.f_2.q(16), 0L, 0L, null, bodyFont, null, null, null), composer, 0, 0, 65530)
            androidx.datastore.preferences.protobuf.k1_2.i(androidx.compose.foundation.layout.h_2.r(modifier, restartPadding), composer, 6)
            composer.e(-492369756)
            androidx.activity.t_2.n("FENbchJtPG0XZUEpfkNfbTdvQWEGbAFzfGsuI29pNGowcA==", "RZVSjNXp")
            var rotationHolder = composer.f()
            // rotationState starts at 0.0F and is created once. Its value is turned into the
            // icon's modifier through l2_2.Q on every pass.
            if (rotationHolder === empty) {
                rotationHolder = b9.b0_2.c0(0.0F)
                composer.A(rotationHolder)
            }

            composer.E()
            val rotationState = rotationHolder as androidx.compose.runtime.MutableState<Float>
            AppIcon.icon(i2.d_2.a(R.drawable.icon_plan_restart, composer),
                    androidx.compose.ui.platform.l2_2.Q(rotationState.value),
                    if (whiteIcons) AppColors.light else AppColors.dark, composer, 8, 0)
            val rotationKey = PlanRestartState.isRestarting(restartingState)
            composer.e(511388516)
            androidx.activity.t_2.n("FENbchJtPG0XZUEpFCgBLHUpCEMLbRRvAGFXbC1zFmsjI0ppEGo+cA==", "s5H8fW22")
            // Each effect block is rebuilt when G reports a change for either of its two state
            // objects. Both effects are handed to w0.y0_2.d with the current isRestarting result
            // as key, so that key changes whenever the result changes.
            val rotationChanged = composer.G(restartingState) or composer.G(rotationState)
            var rotationEffect = composer.f()
            if (rotationChanged || rotationEffect === empty) {
                rotationEffect = RestartRotationEffect(restartingState, rotationState, null)
                composer.A(rotationEffect)
            }

            composer.E()
            w0.y0_2.d(rotationKey, rotationEffect as Function2<Any?, Any?, Any?>, composer)
            val progressKey = PlanRestartState.isRestarting(restartingState)
            composer.e(511388516)
            androidx.activity.t_2.n("C0NCchBtJ20UZSQpCShXLEgpbkMgbQpvGGE7bAJzd2s8I1NpEmolcA==", "OmKikYgY")
            val progressEffectChanged = composer.G(restartingState) or composer.G(animatedProgress)
            var progressEffect = composer.f()
            if (progressEffectChanged || progressEffect === empty) {
                progressEffect = ProgressAnimationEffect(restartingState, animatedProgress, null)
                composer.A(progressEffect)
            }

            composer.E()
            w0.y0_2.d(progressKey, progressEffect as Function2<Any?, Any?, Any?>, composer)
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            // shownProgress follows the same restart rule as the progress text, so the bar and the
            // text read the same source on every pass.
            val shownProgress = if (PlanRestartState.isRestarting(restartingState)) animatedProgress.value else progress
            val barModifier = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.f_2.h(modifier,
                    sidePadding, 2f, sidePadding, sidePadding)), 12f)
            // The fill is AppColors.light or AppColors.accent, chosen by whiteIcons. The track
            // passes that same color with 0.2F through p1.s_2.c.
            u0.n2_2.b(shownProgress, 1, 0, 0, if (whiteIcons) AppColors.light else AppColors.accent,
                    p1.s_2.c(if (whiteIcons) AppColors.light else AppColors.accent, 0.2F), composer, barModifier)
            composer.E()
        } else {
            layoutScope = scope
            // Plan description shown before any progress
            composer.e(-573103576)
            // This uses the same code split as the bar: 300100L gives lower_body_des, 200100L
            // gives upper_body_des_menlose2, and anything else gives full_body_des_menlose2.
            val descriptionBodyPart = PlanHelper.bodyPartOf(planId)
            val description = r3.f_2.A(if (descriptionBodyPart == 300100L) R.string.lower_body_des
                    else if (descriptionBodyPart == 200100L) R.string.upper_body_des_menlose2
                    else R.string.full_body_des_menlose2, composer)
            val descriptionBase = androidx.compose.foundation.layout.h_2.t(androidx.compose.foundation.layout.h_2.e(modifier,
                    1.0F))
            // endPadding is tied to startPadding, so both sides of the description use 20f. The
            // text uses size 14 with AppFonts.bodyFont and TextFit.Scaled.
            val startPadding = 20f
            val endPadding = startPadding
            val descriptionModifier = androidx.compose.foundation.layout.f_2.i(descriptionBase, startPadding, 0.0F, endPadding, 0.0F, 10)
            val descriptionColor = if (whiteIcons) AppColors.light else AppColors.dark
            val bodyFont = AppFonts.bodyFont
            AppText.text(description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 4,
                    l2.c0_2.a(16777213, 0L, r3.f_2.q(14), 0L, 0L, null, bodyFont, null, null, null),
                    TextFit.Scaled(0L, TextGap.Ratio(0.2F), false, 13), null, composer, 48, 3072, 73720)
            composer.E()
        }

        androidx.activity.f_2.d(composer)
        // Notify when the constraint helpers changed during this pass
        if (layoutScope.b != helpersHashCode) {
            // This is the only place the panel calls onBack. It runs after every child for this
            // pass has been built.
            onBack()
        }
    }
}
