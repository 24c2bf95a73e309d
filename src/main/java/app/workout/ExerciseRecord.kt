/*
 * Holds one exercise entry and carries it across Parcel boundaries: writeToParcel writes the eight
 * fields in declaration order and ExerciseRecordCreator reads them back in the same order, reached
 * by Android through the CREATOR field. name, duration and preview are read-only aliases of title,
 * durationSeconds and frames.
 */
package app.workout

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.a_2
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.data.vo.ActionFrames

/** Parcelable exercise entry; [frames] is written as a Serializable. */
data class ExerciseRecord(
    val sessionId: Int = 0,
    val repeatCount: Int = 0,
    val title: String = "",
    val durationSeconds: Int = 0,
    val restSeconds: Int = 0,
    val label: String? = "",
    val frames: ActionFrames? = null,
    val weight: Float = 0f,
) : Parcelable {

    object ExerciseRecordCreator : Parcelable.Creator<ExerciseRecord> {
        /**
         * Reads must follow writeToParcel's order exactly (int, int, string, int, int, string,
         * serializable, float); reordering one field shifts every later value, and a null title
         * string fails the non-null assertion here.
         */
        override fun createFromParcel(source: Parcel): ExerciseRecord = ExerciseRecord(
            sessionId = source.readInt(),
            repeatCount = source.readInt(),
            title = source.readString()!!,
            durationSeconds = source.readInt(),
            restSeconds = source.readInt(),
            label = source.readString(),
            frames = source.readSerializable() as ActionFrames?,
            weight = source.readFloat(),
        )

        override fun newArray(size: Int): Array<ExerciseRecord?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("J2MDaQFuA24Hb2NhLXQRb1lJHmRdeD0=", "DofwnJeq"))
        e_2.e(builder, sessionId, "ZCALYwFpLW4/ZD0=", "JNJMVKEt")
        e_2.e(builder, repeatCount, "ZCALYwFpLW44YTtlPQ==", "NLLlwjAY")
        builder.append(title)
        builder.append(t_2.n("QCAybwVhGUECdCJvIFQRbVI9", "GclFquTV"))
        e_2.e(builder, durationSeconds, "ZCALYwFpLW4iaTtlPQ==", "XRfVezUM")
        e_2.e(builder, restSeconds, "ZCALYwFpLW4/biV0K3UFdBNvOj0=", "hW3ikLCl")
        return a_2.b(
            builder.append(label)
                .append(t_2.n("eyASYwNpNm4zclJtIXM9", "5c7VJ3K0")).append(frames)
                .append(t_2.n("eyASYwNpNm4lclxnNmVDcz0=", "pxS3rtYB")),
            weight,
            ')'
        )
    }

    // The names the rest page reads the next exercise by
    val name: String get() = title
    val duration: Int get() = durationSeconds
    val preview: ActionFrames? get() = frames

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sessionId)
        dest.writeInt(repeatCount)
        dest.writeString(title)
        dest.writeInt(durationSeconds)
        dest.writeInt(restSeconds)
        dest.writeString(label)
        // frames may be null; the read side casts to the nullable ActionFrames? type, so a null
        // written here comes back as null.
        dest.writeSerializable(frames)
        dest.writeFloat(weight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseRecord> = ExerciseRecordCreator
    }
}
