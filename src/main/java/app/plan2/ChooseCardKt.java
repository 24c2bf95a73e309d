/*
 * Emits a full-width layout. Its measurer, its layout scope and a Boolean state that starts false
 * are each created once and kept in composer slots. A measure policy and a helpers-changed
 * callback are built from those three. A content lambda receives both callbacks and the change
 * flags. A restart lambda with the same arguments is registered so the call can run again.
 */
package app.plan2;

import w0.f0_2$b;
import androidx.compose.runtime.Composer$a_2$a;

/**
 * Full-width composable laid out by a remembered constraint measurer; its content receives both callbacks.
 */
public final class ChooseCardKt {

  public static final void chooseCard(final kotlin.jvm.functions.Function0 firstAction, final kotlin.jvm.functions.Function0 secondAction, androidx.compose.runtime.Composer composer, int changed) {
    w0.k_2 composerImpl = composer.p(-413560720);
    int dirty = changed;
    // The low bits 1–3 of changed belong to firstAction; when the caller left them 0,
    // k(firstAction) true sets 4 and false sets 2.
    if ((changed & 14) == 0) {
      int firstBits;
      if (composerImpl.k(firstAction)) {
        firstBits = 4;
      } else {
        firstBits = 2;
      }

      dirty = firstBits | changed;
    }

    int flags = dirty;
    // Bits 4–6 do the same for secondAction, with 32 for a true k result and 16 for false.
    if ((changed & 112) == 0) {
      int secondBits;
      if (composerImpl.k(secondAction)) {
        secondBits = 32;
      } else {
        secondBits = 16;
      }

      flags = dirty | secondBits;
    }

    // Example: changed 0 with both k calls false gives 2 | 16 = 18, and 18 & 91 = 18, so when s()
    // is also true the body is skipped and only w() runs.
    if ((flags & 91) == 18 && composerImpl.s()) {
      composerImpl.w();
    } else {
      f0_2$b marker = w0.f0_2.a_5;
      androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.h_2.t(androidx.compose.foundation.layout.h_2.e(androidx.compose.ui.e_2.a_2.c, 1.0F));
      composerImpl.e(-270267587);
      androidx.activity.t_2.n("FCgwbxlzLXIUaV10CGFJbzJ0G1BMMUgyKQ==", "RD7eY4fS");
      composerImpl.e(-3687241);
      androidx.activity.t_2.n("FCgBZRplNGIQcho6B29dcChzU2IIZRcuW3RnOTNnXGdw", "0DZ643hi");
      Object measurerSlot = composerImpl.e0();
      Object empty = androidx.compose.runtime.Composer.a_2.a;
      // The empty sentinel marks a new slot, so the measurer is created and stored only on the
      // first pass and is read back unchanged on later passes.
      if (measurerSlot == empty) {
        measurerSlot = new d3.d0_2();
        composerImpl.J0(measurerSlot);
      }

      composerImpl.U(false);
      d3.d0_2 measurer = (d3.d0_2) measurerSlot;
      Object scopeSlot = androidx.activity.f_2.a(composerImpl, -3687241, "FCgBZRplNGIQcho6B29dcChzU2IIZRcuE3RSOVxnIGdw", "xq5Jdvdh");
      if (scopeSlot == empty) {
        scopeSlot = new d3.q_2();
        composerImpl.J0(scopeSlot);
      }

      composerImpl.U(false);
      d3.q_2 layoutScope = (d3.q_2) scopeSlot;
      Object stateSlot = androidx.activity.f_2.a(composerImpl, -3687241, "CygYZRhlL2ITcn86Gm8LcBVzNWIjZQkuInRvOT1nBGdw", "cZwTILTn");
      if (stateSlot == empty) {
        stateSlot = b9.b0_2.c0(Boolean.FALSE);
        composerImpl.J0(stateSlot);
      }

      composerImpl.U(false);
      ln.i_2 policyPair = b9.b0_2.g0(layoutScope, (androidx.compose.runtime.MutableState) stateSlot, measurer, composerImpl);
      c2.c0_2 measurePolicy = (c2.c0_2) policyPair.a;
      kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) policyPair.b;
      c2.r_2.a(j2.o_2.a(modifier, false, new ButtonStyleApplier2(measurer)), d1.b_2.b(composerImpl, -819894182, new LevelUpDialogContent(layoutScope, onHelpersChanged, firstAction, flags, secondAction)), measurePolicy, composerImpl, 48, 0);
      composerImpl.U(false);
    }

    w0.l2_2 restartScope = composerImpl.X();
    if (restartScope != null) {
      // Captures the original changed rather than flags, so a rerun works out the change bits
      // again.
      restartScope.d = new ActionButtonsContent(changed, firstAction, secondAction);
    }

  }

}
