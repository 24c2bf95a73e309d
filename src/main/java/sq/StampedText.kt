/*
 * Pairs a Long timestamp with non-null text, compares and hashes by both, and carries them across
 * Parcel boundaries, with Creator reading the long and then the string in the order writeToParcel
 * writes them.
 */
package sq

import android.os.Parcel
import android.os.Parcelable

import androidx.activity.t_2

import com.google.android.gms.internal.ads.a_2

class StampedText(val timestamp: Long, val text: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeString(text)
    }


    override fun toString(): String {
        return a_2.k(StringBuilder()
            .append(t_2.n("", "")).append(timestamp)
            .append(t_2.n("", "")), text, ')')
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is StampedText) return false

        if(timestamp != other.timestamp) return false
        if(text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the 64-bit timestamp by xor with its upper half: 0x200000000 gives 2, not the 0 a
        // plain toInt() would give.
        var result = (timestamp xor (timestamp ushr 32)).toInt()
        result = 31 * result + text.hashCode()
        return result
    }


    class Creator : Parcelable.Creator<StampedText> {

        override fun createFromParcel(parcel: Parcel): StampedText {
            // The !! throws NullPointerException if the parcel holds a null string, keeping text
            // non-null.
            return StampedText(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StampedText?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StampedText> = Creator()
    }

}
