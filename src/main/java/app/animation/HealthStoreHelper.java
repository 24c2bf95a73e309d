package app.animation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The four animations of a fragment transition (enter, exit, pop enter, pop exit), as anim
 * resource ids; 0 means none. Subclasses pick them; the parcel keeps them in that order.
 */
public abstract class HealthStoreHelper implements Parcelable {
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;

   public HealthStoreHelper() {
   }

   public HealthStoreHelper(Parcel parcel) {
      enterAnim = parcel.readInt();
      exitAnim = parcel.readInt();
      popEnterAnim = parcel.readInt();
      popExitAnim = parcel.readInt();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(enterAnim);
      parcel.writeInt(exitAnim);
      parcel.writeInt(popEnterAnim);
      parcel.writeInt(popExitAnim);
   }
}
