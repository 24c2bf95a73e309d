/*
 * Holds a flag and two DimensionPair values, and moves them through a Parcel in a fixed order: the
 * flag as an int, then left, then right. Each pair left out at construction is a new DimensionPair
 * built from GuideStore.stepCount and GuideStore.progress, read again for every instance.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.t_2
import app.datastore.GuideStore

data class GuideResultState(
    val flag:Boolean = false,
    val left: DimensionPair = DimensionPair(GuideStore.stepCount, GuideStore.progress),
    val right: DimensionPair =  DimensionPair(GuideStore.stepCount, GuideStore.progress),
) : Parcelable {

    /**
     * The pieces appear in this order: the text of the first t_2.n call, flag, the second call's
     * text, left, the third call's text, right, then ')'.
     */
    override fun toString(): String {
        return buildString {
            append(t_2.n("EHUaZBJKNmkbdH1vLXNVUzNhRmVMYQppD0olaVt0PQ==", "bJ5fHmsZ"))
            append(flag)
            append(t_2.n("QSAQb1FuTE4OaThlPUkMZVo9", "zHmz887e"))
            append(left)
            append(t_2.n("fSA7YR50cHQEbT0=", "GYQWm93K"))
            append(right)
            append(')')
        }
    }

    /**
     * The reads must follow the same order as writeToParcel (flag int, left, right), or the pairs
     * read the wrong bytes. A nonzero int gives true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        DimensionPair.CREATOR.createFromParcel(parcel),
        DimensionPair.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (flag) 1 else 0)
        left.writeToParcel(parcel, flags)
        right.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideResultState> {
        override fun createFromParcel(parcel: Parcel): GuideResultState {
            return GuideResultState(parcel)
        }

        override fun newArray(size: Int): Array<GuideResultState?> {
            return arrayOfNulls(size)
        }
    }
}
