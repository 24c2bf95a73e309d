/*
 * Carries a height, a step count and a flag across Android components as a Parcelable. The parcel
 * layout is float, int, int, with the Boolean written as 1 or 0. writeToParcel and MetricsCreator
 * must keep that order in step, or every later field is misread.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2

data class GuideMetrics(
    val height: Float,
    val steps: Int,
    val enabled: Boolean,
) : Parcelable {
    // Falls back to 178 when no positive height is stored.
    constructor() : this(
        height = if (k1_2.v() > 0f) k1_2.v() else 178.0f,
        steps = k1_2.u(),
        enabled = false
    )

    class MetricsCreator : Parcelable.Creator<GuideMetrics> {
        override fun createFromParcel(parcel: Parcel): GuideMetrics {
            // Kotlin evaluates the arguments left to right, which matches the write order, and any
            // nonzero int reads back as true.
            return GuideMetrics(parcel.readFloat(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GuideMetrics?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideMetrics> = MetricsCreator()
    }

    /**
     * Fields appear in declaration order, height, steps, then enabled, each after its own label,
     * and the text ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("D3UDZBBIJ2kRaCJTLWESZVJoMWkoaA49", "lbgoiUGg"))
        builder.append(height)
        builder.append(t_2.n("eyAbZR5nMXQgblp0EmFcdSI9", "6ns0RglP"))
        androidx.datastore.preferences.protobuf.e_2.e(builder, steps, "ZCACZRxnKnQkdTplK1MFchVsOGUrPQ==", "1jj1QIrh")
        builder.append(enabled)
        builder.append(')')
        return builder.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(height)
        parcel.writeInt(steps)
        parcel.writeInt(if (enabled) 1 else 0)
    }
}
