/*
 * Keeps a Compose MutableState of VolumeSetting in step with the uiState of the view model that a
 * GuideCurrentWeightFragment exposes. Each launch goes through invoke, which calls create for a
 * new instance and then runs invokeSuspend. On label 0 the body builds a CurrentWeightCollector
 * around a setter lambda and collects uiState into it. Label 1 is the resumption after collect
 * returns.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import app.bmi.ui.CurrentWeightCollector;
import app.bmi.ui.VolumeSetting;
import kotlin.Unit;
import app.util.AppHelpers;
import app.base.BaseViewModel;
import androidx.activity.t_2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideCurrentWeightFragment$initViewState$1$1$1", f = "GuideCurrentWeightFragment.kt", l = {83}, m = "invokeSuspend")
public final class GuideCurrentWeightCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideCurrentWeightFragment viewModel;
    // Written from the collector lambda, so it holds the most recent value collected.
    public final MutableState<VolumeSetting> liveData;
    
    public int label;

 

     public GuideCurrentWeightCollector(GuideCurrentWeightFragment viewModel, MutableState<VolumeSetting> liveData, Continuation<? super GuideCurrentWeightCollector> $completion) {
          super(2, (Continuation) $completion);
          this.viewModel = viewModel;
          this.liveData = liveData;
     }

     @Override
     public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
          return (Continuation<Unit>)(Continuation) new GuideCurrentWeightCollector(this.viewModel, this.liveData, (Continuation<? super GuideCurrentWeightCollector>)$completion);
     }

     @Override
     public final Object invoke(Object p1, Object p2) {
          // Casting p1 to CoroutineScope throws if the caller passes anything else, and create
          // ignores that argument in any case.
          return ((GuideCurrentWeightCollector) (Object) create((CoroutineScope)p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object $result) {
          Object $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
          switch (this.label) {
               case 0 -> {
                    AppHelpers.throwIfFailed($result);
                    BaseViewModel viewModelState = this.viewModel.getViewModel();
                    // Copied to a local so the lambda below captures only the state holder.
                    final MutableState state = this.liveData;
                    // Every state emitted by the view model is written into the UI state holder.
                    CurrentWeightCollector collector = new CurrentWeightCollector(
                    (plan, continuation) -> {
                    
                    // A value that is not a VolumeSetting fails this cast with ClassCastException.
                    // Returning Unit means the lambda never suspends.
                    state.setValue((VolumeSetting)plan);
                    return Unit.INSTANCE;
                    });
                    // Advanced first so that the resumed continuation lands in case 1 rather than
                    // re-running this setup.
                    this.label = 1;
                    Object result = viewModelState.uiState.collect(collector, this);
                    return result == $COROUTINE_SUSPENDED ? $COROUTINE_SUSPENDED : Unit.INSTANCE;
               }
               // Runs only when collect resumes this continuation; control then drops to the final
               // return with Unit.
               case 1 -> AppHelpers.throwIfFailed($result);
               // Labels other than 0 and 1 are never assigned here, so reaching this branch throws
               // IllegalStateException.
               default -> throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgcWksdihrKSd3dxp0HyA6bwdvRnQtbmU=", "VBGLQssS"));
          }
     
          return Unit.INSTANCE;
     }
}
