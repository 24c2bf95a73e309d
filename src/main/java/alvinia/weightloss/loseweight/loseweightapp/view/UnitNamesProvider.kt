package alvinia.weightloss.loseweight.loseweightapp.view

import app.picker.DistancePickerContext
import alvinia.weightloss.loseweight.loseweightapp.R

class UnitNamesProvider(private val context: DistancePickerContext) :
    () -> Array<String?> {
    override operator fun invoke(): Array<String?> = arrayOf(
        context.getString(R.string.unit_km),
        context.getString(R.string.abbre_meter),
        context.getString(R.string.unit_mi),
        context.getString(R.string.abbre_yard),
    )

    companion object {
        /** The names of the distance units, by unit index. */
        fun distanceUnitNames(context: DistancePickerContext): Array<String> =
            UnitNamesProvider(context)().map { it ?: "" }.toTypedArray()
    }
}
