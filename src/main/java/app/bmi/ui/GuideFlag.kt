/*
 * Wraps one Boolean so it can pass through a Parcel: writeToParcel stores it as the int 1 or 0,
 * and CREATOR.createFromParcel calls the Parcel constructor to read it back.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.t_2
import app.datastore.GuideStore

/**
 * The default reads GuideStore.isGuideDone each time a GuideFlag is built without an
 * argument.
 */
data class GuideFlag(
    val enabled: Boolean = GuideStore.isGuideDone
) : Parcelable {

    /**
     * This reads one int, so it must be the next value in the parcel. Any nonzero int gives true,
     * not only 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    /**
     * The result is the text from t_2.n, then the enabled value, then a closing parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(t_2.n("EHUaZBJSPG0cbldlNlNEYTNlGmcRaQBlP2UeaRlkD3IZbz1lEmQ9", "mswjOF5M"))
            append(enabled)
            append(')')
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideFlag> {
        override fun createFromParcel(parcel: Parcel): GuideFlag {
            return GuideFlag(parcel)
        }

        override fun newArray(size: Int): Array<GuideFlag?> {
            return arrayOfNulls(size)
        }
    }
}
