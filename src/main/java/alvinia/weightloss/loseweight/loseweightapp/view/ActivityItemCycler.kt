/*
 * Moves a WeightUnitInputView to its next unit option each time it is invoked, and ignores the
 * Layer argument. It stores the chosen axis key, redraws, and tells the listener whether the new
 * axis is either OTHER category.
 */
package alvinia.weightloss.loseweight.loseweightapp.view

import androidx.constraintlayout.helper.widget.Layer

class ActivityItemCycler(private val cycleOwner: WeightUnitInputView) : (Layer) -> Unit {
    override fun invoke(p1: Layer) {
            cycleOwner.index = cycleOwner.index + 1
            // index only grows, so the modulo keeps currentIndex in range: with three options, an
            // index of 4 gives currentIndex 1.
            cycleOwner.currentIndex = cycleOwner.index % cycleOwner.unitOptions.size

            val options = cycleOwner.unitOptions
            val temp = cycleOwner.currentIndex
            cycleOwner.activityItem.unitKey = options[temp].axis.key
            cycleOwner.refreshDisplay(false)

            cycleOwner.onUnitCategoryChanged?.onStateChanged(
                cycleOwner.unitOptions[cycleOwner.currentIndex].axis == MeasureUnit.OTHER_CATEGORY ||
                        cycleOwner.unitOptions[cycleOwner.currentIndex].axis == MeasureUnit.OTHER_CATEGORY_ALT
            )

    }
}
