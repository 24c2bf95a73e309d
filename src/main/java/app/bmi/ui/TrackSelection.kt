package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * The guide's target-weight answer: the height metrics [source] and current-weight answer
 * [settings] it is measured against, whether the user has set it ([autoPlay]), and the pace
 * [mode] picked.
 */
data class TrackSelection(
    val source: GuideMetrics,
    val settings: VolumeSetting,
    val autoPlay: Boolean,
    val mode: Int,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        GuideMetrics.CREATOR.createFromParcel(parcel),
        VolumeSetting.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        source.writeToParcel(parcel, flags)
        settings.writeToParcel(parcel, flags)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeInt(mode)
    }

    /** The target weight that the user picked on the ruler ([mode]), in the weight unit shown. */
    fun resolveIndex(): Float = mode.toFloat()

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrackSelection> {
        override fun createFromParcel(parcel: Parcel): TrackSelection = TrackSelection(parcel)

        override fun newArray(size: Int): Array<TrackSelection?> = arrayOfNulls(size)
    }
}
