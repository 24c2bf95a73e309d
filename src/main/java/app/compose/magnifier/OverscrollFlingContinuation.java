/*
 * Holds the suspended state of a fling applied by an overscroll effect: label tracks where to
 * resume, result holds the value resumed with, and L$0 and J$0 keep an effect reference and a long
 * across suspension. On resume, invokeSuspend stores the result, sets the top bit of label and
 * calls applyToFling again, passing itself.
 */
package app.compose.magnifier;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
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
   public final AndroidEdgeEffectOverscrollEffect owner;
   // State kept across suspension points
   public AndroidEdgeEffectOverscrollEffect L$0;
   public long J$0;

   public OverscrollFlingContinuation(AndroidEdgeEffectOverscrollEffect owner, Continuation<? super OverscrollFlingContinuation> completion) {
      super((Continuation) completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeInterop.applyToFling(this.owner, 0L, null, this);
   }
}
