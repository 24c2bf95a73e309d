/*
 * Parcelable holder of four fragment transition animation resource ids. The no-argument
 * constructor fills them with this app's v_fragment enter, exit, pop-enter and pop-exit
 * animations, and parceling in both directions is left to HealthStoreHelper.
 */
package app.animation;

import android.os.Parcel;
import android.os.Parcelable;

import alvinia.weightloss.loseweight.loseweightapp.R;

public final class TransitionAnimParcelable extends HealthStoreHelper {
   public static final Parcelable.Creator<TransitionAnimParcelable> CREATOR = new Parcelable.Creator<TransitionAnimParcelable>() {
      @Override
      public TransitionAnimParcelable createFromParcel(Parcel parcel) {
         return new TransitionAnimParcelable(parcel);
      }

      @Override
      public TransitionAnimParcelable[] newArray(int size) {
         return new TransitionAnimParcelable[size];
      }
   };

   public TransitionAnimParcelable() {
      enterAnim = R.anim.v_fragment_enter;
      exitAnim = R.anim.v_fragment_exit;
      popEnterAnim = R.anim.v_fragment_pop_enter;
      popExitAnim = R.anim.v_fragment_pop_exit;
   }

   public TransitionAnimParcelable(Parcel parcel) {
      super(parcel);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Reading and writing both go through HealthStoreHelper, so the order of fields in a parcel
      // is set there and this class adds nothing to it.
      super.writeToParcel(parcel, flags);
   }
}
