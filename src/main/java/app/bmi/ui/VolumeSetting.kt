package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The guide's current-weight answer: the weight [volume], the height metrics [source] it goes
 * with, the weight unit [mode], whether no weight was recorded yet
 * ([isResetEnabled]), and whether the user has set the weight ([muted]).
 */
data class VolumeSetting(
    val volume: Float,
    val source: GuideMetrics,
    val mode: Int,
    val isResetEnabled: Boolean,
    val muted: Boolean,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        GuideMetrics.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    /** The weight held, as the ruler and the BMI take it. */
    fun computeGain(): Float = volume

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(volume)
        source.writeToParcel(parcel, flags)
        parcel.writeInt(mode)
        parcel.writeInt(if (isResetEnabled) 1 else 0)
        parcel.writeInt(if (muted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VolumeSetting> {
        override fun createFromParcel(parcel: Parcel): VolumeSetting = VolumeSetting(parcel)

        override fun newArray(size: Int): Array<VolumeSetting?> = arrayOfNulls(size)
    }
}
