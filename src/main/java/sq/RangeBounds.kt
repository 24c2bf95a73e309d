package sq

import android.os.Parcel
import android.os.Parcelable

/**
 * One part of a workout that repeats: the first [min] actions (count), done [max] times (repeat),
 * with its display [label].
 */
data class RangeBounds @JvmOverloads constructor(@JvmField val min: Int, @JvmField val max: Int, @JvmField val label: String = "") : Parcelable {
    @JvmField
    val start: Int = min

    @JvmField
    val end: Int = max

    val count: Int
        get() = min

    val repeat: Int
        get() = max

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(min)
        dest.writeInt(max)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeBounds> {
            override fun createFromParcel(parcel: Parcel): RangeBounds =
                RangeBounds(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")

            override fun newArray(size: Int): Array<RangeBounds?> = arrayOfNulls(size)
        }
    }
}
