/*
 * Feeds each GuideFlag collected from the uiState of the view model behind a GuideReminderFragment
 * into a Compose MutableState. invoke creates a fresh instance via create and runs its
 * invokeSuspend. The label field splits that work into a start step that launches collection and a
 * resume step that ends the body.
 */
package alvinia.weightloss.loseweight.loseweightapp.guide;

import app.bmi.ui.GuideFlag;
import app.bmi.ui.GuideReminderFlowCollector;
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

@DebugMetadata(c = "alvinia.weightloss.loseweight.loseweightapp.guide.GuideReminderFragment$initViewState$1$1$1", f = "GuideReminderFragment.kt", l = {58}, m = "invokeSuspend")
public final class GuideReminderCollector extends SuspendLambda implements Function2<Object, Object, Object> {
 
    public final GuideReminderFragment viewModel;
    // State holder updated from inside the collector lambda with each collected GuideFlag.
    public final MutableState<GuideFlag> liveData;
    
    // Holds 0 on first entry and 1 after collection has been started.
    public int label;

 
     public GuideReminderCollector(GuideReminderFragment viewModel, MutableState<GuideFlag> liveData, Continuation<? super GuideReminderCollector> $completion) {
          super(2, (Continuation) $completion);
          this.viewModel = viewModel;
          this.liveData = liveData;
     }

     @Override
     public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
          // Returns a new instance with the same fragment and state holder; the value argument is
          // not used.
          return (Continuation<Unit>)(Continuation) new GuideReminderCollector(this.viewModel, this.liveData, (Continuation<? super GuideReminderCollector>)$completion);
     }

     @Override
     public final Object invoke(Object p1, Object p2) {
          return ((GuideReminderCollector) (Object) create((CoroutineScope)p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object $result) {
          Object $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
          switch (this.label) {
               case 0 -> {
                    AppHelpers.throwIfFailed($result);
                    BaseViewModel viewModelState = this.viewModel.getViewModel();
                    // A local copy lets the lambda capture the state holder alone.
                    final MutableState state = this.liveData;
                    // Every state emitted by the view model is written into the UI state holder.
                    GuideReminderFlowCollector collector = new GuideReminderFlowCollector(
                    (plan, continuation) -> {
                    
                    // A value that is not a GuideFlag makes this cast throw ClassCastException.
                    // Returning Unit keeps the lambda non-suspending.
                    state.setValue((GuideFlag)plan);
                    return Unit.INSTANCE;
                    });
                    // Set ahead of collect so that resuming this continuation enters case 1 and
                    // does not start a second collection.
                    this.label = 1;
                    Object result = viewModelState.uiState.collect(collector, this);
                    // Passes the suspended marker up when collect parks. Otherwise collection has
                    // ended and Unit is returned.
                    return result == $COROUTINE_SUSPENDED ? $COROUTINE_SUSPENDED : Unit.INSTANCE;
               }
               case 1 -> AppHelpers.throwIfFailed($result);
               // No code path sets label to anything but 0 or 1, so this branch signals a misuse
               // with IllegalStateException.
               default -> throw new IllegalStateException(t_2.n("K2EGbFV0LSBRcjNzLG0DJ1piMWYgch8gcGkidiNrJCdodwN0HSAhbwRvI3QwbmU=", "rcCpWLLA"));
          }
     
          return Unit.INSTANCE;
     }
}
