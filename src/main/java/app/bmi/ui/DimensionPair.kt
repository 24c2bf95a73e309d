package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * A pair of guide answers: [width] is the option picked, [height] the value
 * kept beside it.
 */
data class DimensionPair(
    val width: Int,
    val height: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    /** The same pair with [index] picked. */
    fun transitionState(index: Int): DimensionPair = copy(width = index)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DimensionPair> {
        override fun createFromParcel(parcel: Parcel): DimensionPair = DimensionPair(parcel)

        override fun newArray(size: Int): Array<DimensionPair?> = arrayOfNulls(size)
    }
}
