/*
 * A value of a level, a count and a flag that Android can carry in a Parcel. writeToParcel and the
 * nested creator use one shared field order, and CREATOR hands that creator to the platform.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import app.datastore.GuideStore

    class ParcelableFitnessValue : Parcelable {
        val level: Int
        val count: Int
        val enabled: Boolean

        constructor(level: Int, count: Int, enabled: Boolean) {
            this.level = level
            this.count = count
            this.enabled = enabled
        }

        /**
         * Delegates through the mask constructor, so a default instance takes both level and count
         * from GuideStore.planLevel.
         */
        constructor() : this(
            0
        )
        /**
         * mask is never read; level and count both take GuideStore.planLevel, and enabled is
         * false.
         */
        constructor(mask: Int) : this(
            GuideStore.planLevel,
            GuideStore.planLevel,
            false
        )
        /**
         * Appends a prefix from t_2.n, then level and count through e_2.e, each with its own
         * literal pair, and finally enabled with ')' through j_2.c.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(
                androidx.activity.t_2.n(
                    "EHUaZBJQNWEbTFZ2IWxjdCZ0VygDdQ1kLVAUYT5MCHYybD0=",
                    "HxPmV5pS"
                )
            )
            androidx.datastore.preferences.protobuf.e_2.e(
                builder,
                level,
                "VSA9YQJ0HWUNZSh0AmUOZVs9",
                "XWyQqNWx"
            )
            androidx.datastore.preferences.protobuf.e_2.e(
                builder,
                count,
                "fCA5cxJyK3YIZTw9",
                "uePPBN7K"
            )
            return b4.j_2.c(builder, enabled, ')')
        }

        override fun describeContents(): Int = 0

        fun copy(level: Int = this.level, count: Int = this.count, enabled: Boolean = this.enabled): ParcelableFitnessValue =
            ParcelableFitnessValue(level, count, enabled)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            
            if (other !is ParcelableFitnessValue) {
                return false
            }
            val that = other
            val otherLevel = that.level
            if (level != otherLevel) {
                return false
            }
            if (count != that.count) {
                return false
            }
            return enabled == that.enabled
        }

        /**
         * Computes (level * 31 + count) * 31, plus 1 when enabled. Level 2, count 3 and enabled
         * give 2016. Equal values share a hash.
         */
        override fun hashCode(): Int {
            val result = (level * 31 + count) * 31
            val enabledBit = if (enabled) 1 else 0
            return result + (if (enabledBit != 0) 1 else enabledBit)
        }

        /**
         * Writes level, count, then enabled as 1 or 0; createFromParcel reads in this same order,
         * so the two must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
            parcel.writeInt(count)
            parcel.writeInt(if (enabled) 1 else 0)
        }

        class ParcelableCreator : Parcelable.Creator<ParcelableFitnessValue> {
            /**
             * Arguments are evaluated left to right, so the three readInt calls follow the written
             * order; any non-zero int reads as true.
             */
            override fun createFromParcel(parcel: Parcel): ParcelableFitnessValue = ParcelableFitnessValue(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
            override fun newArray(size: Int): Array<ParcelableFitnessValue?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableFitnessValue> = ParcelableCreator()
        }
    }
