/*
 * Holds one action as eight immutable fields, compares and hashes it by value, and carries it
 * across Android Parcel boundaries. writeToParcel writes the fields in constructor order, and the
 * nested Creator, reached through the static CREATOR field, reads them back in that same order, so
 * the two sequences must always change together.
 */
package sq

import android.os.Parcel
import android.os.Parcelable

import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.e_2
import androidx.fragment.app.w0_2
import androidx.lifecycle.data.vo.ActionFrames

class ActionRecord(val startFrame: Int,
                    val endFrame: Int,
                    val label: String,
                    val count: Int,
                    val title: String,
                    val frames: ActionFrames?,
                    val tag: String,
                    val flags: Int) : Parcelable {

    /** The plan screen reads the action id, the id of the action it replaced, and its image under these names. */
    val actionId: Int get() = startFrame
    val replacedId: Int get() = endFrame
    val imageUrl: String get() = tag

    override fun describeContents(): Int  = 0

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ActionRecord) return false

        if(startFrame != other.startFrame) return false
        if(endFrame != other.endFrame) return false
        if(label != other.label) return false
        if(count != other.count) return false
        if(title != other.title) return false
        if(frames != other.frames) return false
        if(tag != other.tag) return false
        if(flags != other.flags) return false

        return true
    }

    /**
     * Folds each field in as 31 * result + value, in constructor order, with a null frames
     * counting as 0; for example startFrame 1 and endFrame 2 give 31 * 1 + 2 = 33 after the second
     * step. It covers the same fields as equals, so equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = startFrame
        result = 31 * result + endFrame
        result = 31 * result + label.hashCode()
        result = 31 * result + count
        result = 31 * result + title.hashCode()
        result = 31 * result + (frames?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        result = 31 * result + flags
        return result
    }

    /**
     * Appends label, title, frames and tag directly and routes the Int fields and the closing ')'
     * through the helper calls.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("", ""))
        e_2.e(builder, startFrame, "", "")
        e_2.e(builder, endFrame, "", "")
        builder.append(label)
        builder.append(t_2.n("", ""))
        e_2.e(builder, count, "", "")
        return w0_2.d(builder.append(title).append(t_2.n("", "")).append(frames)
            .append(t_2.n("", "")).append(tag)
            .append(t_2.n("", "")), flags, ')')
    }

    /**
     * this.flags is needed because the parameter named flags shadows the property; plain flags
     * would write the parcel write flags instead.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startFrame)
        dest.writeInt(endFrame)
        dest.writeString(label)
        dest.writeInt(count)
        dest.writeString(title)
        dest.writeSerializable(frames)
        dest.writeString(tag)
        dest.writeInt(this.flags)
    }


    class Creator : Parcelable.Creator<ActionRecord> {
        /**
         * The !! on each string throws NullPointerException if the parcel holds null where a
         * String is expected.
         */
        override fun createFromParcel(parcel: Parcel): ActionRecord {
            return ActionRecord(parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as ActionFrames?,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActionRecord?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionRecord> = Creator()
    }


}
