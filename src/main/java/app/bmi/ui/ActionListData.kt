package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.data.vo.ActionListVo

/**
 * One day of the plan that the guide's result shows: its index [progress] (0 for day 1), the
 * picture [total] of the day, and its [actions] (none on a rest day).
 */
data class ActionListData(
    val progress: Int,
    val total: Int,
    val actions: List<ActionListVo>,
) : Parcelable {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        (parcel.readSerializable() as? ArrayList<ActionListVo>) ?: emptyList(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(total)
        parcel.writeSerializable(ArrayList(actions))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActionListData> {
        override fun createFromParcel(parcel: Parcel): ActionListData = ActionListData(parcel)

        override fun newArray(size: Int): Array<ActionListData?> = arrayOfNulls(size)
    }
}
