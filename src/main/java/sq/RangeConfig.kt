/*
 * Moves a workout variant's repeating parts through a Parcel. writeToParcel writes the index first
 * and then the list of RangeBounds, and CREATOR reads them back in that same order into a new
 * ArrayList.
 */
package sq

import android.os.Parcel
import android.os.Parcelable

/** The repeating parts of one workout, at position [index] among its variants. */
data class RangeConfig(@JvmField val index: Int, @JvmField val bounds: List<RangeBounds>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // writeTypedList writes each RangeBounds through its own writeToParcel, so readTypedList
        // below must be given RangeBounds.CREATOR to read them back.
        dest.writeTypedList(bounds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeConfig> {
            override fun createFromParcel(parcel: Parcel): RangeConfig {
                // The index is read before the list to match the write order; reading in another
                // order would misread every field after it.
                val index = parcel.readInt()
                val bounds = ArrayList<RangeBounds>()
                parcel.readTypedList(bounds, RangeBounds.CREATOR)
                return RangeConfig(index, bounds)
            }

            override fun newArray(size: Int): Array<RangeConfig?> = arrayOfNulls(size)
        }
    }
}
