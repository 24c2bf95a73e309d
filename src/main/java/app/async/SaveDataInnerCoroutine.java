/*
 * Inner coroutine of the music save. It passes the activity's selectedSongs list to
 * MusicDatabaseHelper.insertAll, waits for it, and then calls t_2.j with the activity and two
 * strings from t_2.n. label 0 starts the insert; label 1 resumes after insertAll suspended.
 */
package app.async;

import androidx.activity.t_2;
import app.db2.MusicDatabaseHelper;
import sq.MediaItemInfo;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity;

@DebugMetadata(
   c = "alvinia.weightloss.loseweight.loseweightapp.activity.MusicLocalListActivity$saveData$1$1",
   f = "MusicLocalListActivity.kt",
   l = {107},
   m = "invokeSuspend"
)
public final class SaveDataInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final MusicLocalListActivity activity;

   public SaveDataInnerCoroutine(MusicLocalListActivity activity, Continuation<? super SaveDataInnerCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new SaveDataInnerCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveDataInnerCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      MusicLocalListActivity activity = this.activity;
      if (label != 0) {
         // Any label other than 0 or 1 throws IllegalStateException.
         if (label != 1) {
            throw new IllegalStateException(t_2.n("NGEfbFd0NiBSclZzMW1VJ2diV2YLcgEgEWkvdhlrJyd3dxp0HyA6bwdvRnQtbmU=", "6AvBW0cL"));
         }

         a.a_2.e0(result);
      } else {
         a.a_2.e0(result);
         MusicDatabaseHelper helper = MusicDatabaseHelper.INSTANCE;
         // The list is read from the activity when this body starts, not when the coroutine was
         // created, so it holds the selection at that moment.
         ArrayList<MediaItemInfo> songs = activity.selectedSongs;
         // Setting label first means a resume does not run insertAll a second time.
         this.label = 1;
         if (MusicDatabaseHelper.insertAll(songs, this) == suspended) {
            return suspended;
         }
      }

      // Runs only after insertAll has finished, on either path, so it always follows the insert.
      t_2.j(activity, t_2.n("OnUAaRRfOGQRX0FlN3VcdA==", "KfSZeFqf"), t_2.n("WQ==", "HIZpCIi3"));
      return Unit.INSTANCE;
   }
}
