/*
 * Parcelable snapshot of guide progress. progress and max both default to GuideStore.focusArea,
 * read when the instance is built, and finished defaults to false.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import app.datastore.GuideStore

data class ProgressState(
    val progress: Int = GuideStore.focusArea,
    val max: Int = GuideStore.focusArea,
    val finished: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(max)
        parcel.writeInt(if (finished) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressState> {
        override fun createFromParcel(parcel: Parcel): ProgressState {
            // Reads the three ints in the order writeToParcel wrote them: progress, max, then
            // finished as 1 or 0. Any non-zero value reads back as true.
            return ProgressState(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProgressState?> {
            return arrayOfNulls(size)
        }
    }
}
