/*
 * Bundles two weights, an age, three stored guide settings, a list of ActionListData and a speed
 * so they can pass through a Parcel. The no-arg constructor fills these from stored values, with
 * an empty list and a speed of 0. writeToParcel and PlanDataCreator share one fixed layout: two
 * floats, four ints, an item count with each item's own data, and then a trailing float.
 */
package app.bmi.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.t_2
import androidx.datastore.preferences.protobuf.k1_2
import app.datastore.GuideStore
import workout.storage.DecimalRounder

data class PlanData(
    val currentWeight: Float,
    val goalWeight: Float,
    val age: Int,
    val heightCm: Int,
    val dayIndex: Int,
    val weekCount: Int,
    val items: List<ActionListData>,
    val speed: Float
) : Parcelable {
    /**
     * Weights go through DecimalRounder.round with 1 before being narrowed to Float. heightCm
     * takes GuideStore.planLevel, dayIndex takes focusArea and weekCount takes stepCount, so a
     * default instance parcels its list as a single 0 count.
     */
    constructor() : this(
        currentWeight = DecimalRounder.round(1, k1_2.g(k1_2.w())).toFloat(),
        goalWeight = DecimalRounder.round(1, k1_2.g(k1_2.B())).toFloat(),
        age = k1_2.D(),
        heightCm = GuideStore.planLevel,
        dayIndex = GuideStore.focusArea,
        weekCount = GuideStore.stepCount,
        items = emptyList(),
        speed = 0F
    )

    class PlanDataCreator : Parcelable.Creator<PlanData> {
        override fun createFromParcel(parcel: Parcel): PlanData {
            val currentWeight = parcel.readFloat()
            val goalWeight = parcel.readFloat()
            val age = parcel.readInt()
            val heightCm = parcel.readInt()
            val dayIndex = parcel.readInt()
            val weekCount = parcel.readInt()
            // The count both presizes the list and bounds the loop, so for 3 items, three
            // ActionListData reads happen before speed.
            val size = parcel.readInt()
            val items = ArrayList<ActionListData>(size)
            for (i in 0 until size) {
                items.add(ActionListData.CREATOR.createFromParcel(parcel))
            }
            // speed is written after all the items, so it can only be read once every item has
            // been consumed.
            val speed = parcel.readFloat()
            return PlanData(
                currentWeight = currentWeight,
                goalWeight = goalWeight,
                age = age,
                heightCm = heightCm,
                dayIndex = dayIndex,
                weekCount = weekCount,
                items = items,
                speed = speed
            )
        }

        override fun newArray(size: Int): Array<PlanData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanData> = PlanDataCreator()
    }

    /**
     * Fields are appended in declaration order, and items uses the list's own toString. speed and
     * the closing ')' go through a_2.b last.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(t_2.n("D3UDZBBSJ3MDbCJTLWESZVJjIXI9ZRR0EWUcZyp0PQ==", "FyOmFuBU"))
        builder.append(currentWeight)
        builder.append(t_2.n("ayBDYStnL3Q2ZSJnJnQ9", "yCG7YJlR"))
        builder.append(goalWeight)
        builder.append(t_2.n("VSA/ZTBnJ3Q0biJ0PQ==", "zMyHYOzm"))
        androidx.datastore.preferences.protobuf.e_2.e(builder, age, "XSAybFJuIWUXZSc9", "tlqB3moB")
        androidx.datastore.preferences.protobuf.e_2.e(builder, heightCm, "ZCAMbxZ1MT0=", "UuibVtAl")
        androidx.datastore.preferences.protobuf.e_2.e(builder, dayIndex, "eyADbBZuFG8RZT0=", "Q0XXtAUm")
        androidx.datastore.preferences.protobuf.e_2.e(builder, weekCount, "eyAXYQ5TLWEBZX9pN3Q9", "Jsf65lx1")
        return android.support.v4.media.session.a_2.b(
            builder.append(items)
                .append(t_2.n("eyAXZRFhLGwBQV1pKUNYYTV0ZGEIdQE9", "LDF3cCSg")),
            speed,
            ')'
        )
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the contract with PlanDataCreator, and reordering or inserting a field here
     * without changing the reader corrupts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(this.currentWeight)
        parcel.writeFloat(goalWeight)
        parcel.writeInt(age)
        parcel.writeInt(heightCm)
        parcel.writeInt(dayIndex)
        parcel.writeInt(weekCount)
        // Writing the size first tells the reader how many items follow, and an empty list writes
        // just 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(speed)
    }
}
