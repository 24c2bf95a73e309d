package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.e_2
import androidx.datastore.preferences.protobuf.k1_2
import app.helper.UnitUtils
import com.google.android.gms.internal.ads.n_2
import common.ListUtils

data class ScreenState(
    val columns: Int,
    val rows: Int,
    val enabled: Boolean,
    val margins: ParcelableFitnessValue,
    val style: ProgressState,
    val border: GuideResultState,
    val scroll: GuideMetrics,
    val loadState: VolumeSetting,
    val footer: TrackSelection,
    val labels: GuideFlag,
) : Parcelable {
    // Default state; the volume setting and the track selection share one metrics instance
    constructor() : this(GuideMetrics())

    private constructor(scroll: GuideMetrics) : this(
        scroll,
        VolumeSetting(
            volume = if (k1_2.w() == 0f) UnitUtils.getDefaultWeight(false) else k1_2.w(),
            source = scroll,
            mode = k1_2.D(),
            isResetEnabled = k1_2.x() <= 0L,
            muted = false,
        ),
    )

    private constructor(scroll: GuideMetrics, loadState: VolumeSetting) : this(
        columns = 0,
        rows = 7,
        enabled = false,
        margins = ParcelableFitnessValue(),
        style = ProgressState(),
        border = GuideResultState(),
        scroll = scroll,
        loadState = loadState,
        footer = TrackSelection(
            source = scroll,
            settings = loadState,
            autoPlay = false,
            mode = ListUtils.genderOf(k1_2.B()),
        ),
        labels = GuideFlag(),
    )

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("", ""))
        e_2.e(builder, columns, "eyADYRBlGm8Abkc9", "b0VUtjOf")
        e_2.e(builder, rows, "eyAdZQ90G3UBdFxuAW5RYitlPQ==", "z5J3YZeN")
        n_2.m(builder, enabled, "ZCAabBRuDmUAZTpTLWESZT0=", "sUuBhpGN")
        return builder.append(margins).append(t_2.n("", "")).append(style)
            .append(t_2.n("", "")).append(border)
            .append(t_2.n("", "")).append(scroll)
            .append(t_2.n("", "")).append(loadState)
            .append(t_2.n("", "")).append(footer)
            .append(t_2.n("", "")).append(labels).append(')')
            .toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(columns)
        dest.writeInt(rows)
        dest.writeInt(if (enabled) 1 else 0)
        margins.writeToParcel(dest, flags)
        style.writeToParcel(dest, flags)
        border.writeToParcel(dest, flags)
        scroll.writeToParcel(dest, flags)
        loadState.writeToParcel(dest, flags)
        footer.writeToParcel(dest, flags)
        labels.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenState> = ScreenStateCreator()
    }

    class ScreenStateCreator : Parcelable.Creator<ScreenState> {
        override fun createFromParcel(parcel: Parcel): ScreenState {
            return ScreenState(
                columns = parcel.readInt(),
                rows = parcel.readInt(),
                enabled = parcel.readInt() != 0,
                margins = ParcelableFitnessValue.CREATOR.createFromParcel(parcel),
                style = ProgressState.CREATOR.createFromParcel(parcel),
                border = GuideResultState.CREATOR.createFromParcel(parcel),
                scroll = GuideMetrics.CREATOR.createFromParcel(parcel),
                loadState = VolumeSetting.CREATOR.createFromParcel(parcel),
                footer = TrackSelection.CREATOR.createFromParcel(parcel),
                labels = GuideFlag.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
    }
}
