package app.compose.magnifier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect",
   f = "AndroidOverscroll.kt",
   l = {219, 244},
   m = "applyToFling-BMRW4eQ"
)
public final class OverscrollFlingContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final g0.b_2 owner;
   // State kept across suspension points
   public g0.b_2 L$0;
   public long J$0;

   public OverscrollFlingContinuation(g0.b_2 owner, Continuation<? super OverscrollFlingContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells d that this continuation is resuming, so it continues from the
      // saved label.
      this.label |= Integer.MIN_VALUE;
      // Arguments are placeholders; resumed state lives in L$0 and J$0.
      return this.owner.d(0L, null, this);
   }
}
