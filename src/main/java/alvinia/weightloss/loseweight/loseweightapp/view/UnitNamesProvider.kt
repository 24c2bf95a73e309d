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
}
