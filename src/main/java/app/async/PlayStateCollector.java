/*
 * Collector for PlayerState.stateFlow, used by RegisterPlayStateCoroutine. Each emitted Number is
 * read as an int state. When PlayerState reports an error, a music_play_error message is shown
 * through Pudding. The state is then forwarded to MusicActivity.playStateChanged.
 */
package app.async;

import app.audio.PlayerState;
import com.cytevex.widget.pudding.Pudding;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import alvinia.weightloss.loseweight.loseweightapp.R;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicActivity;

public final class PlayStateCollector implements FlowCollector {
   public final MusicActivity activity;

   public PlayStateCollector(MusicActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int state = ((Number) value).intValue();
      // The error check asks PlayerState itself; it does not look at the emitted state value.
      boolean error = PlayerState.isError();
      MusicActivity activity = this.activity;
      if (error) {
         LinkedHashMap puddings = Pudding.c;
         Pudding.a_2.d(activity.getActivity(), activity.getString(R.string.music_play_error));
      }

      Object outcome = MusicActivity.playStateChanged(activity, state, continuation);
      // A suspended result is passed through, so collection waits for playStateChanged; a finished
      // call becomes Unit.
      return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
   }
}
