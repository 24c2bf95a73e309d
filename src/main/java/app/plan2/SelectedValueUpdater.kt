/*
 * Stores each value it receives in the given dialog's selectedValue.
 */
package app.plan2

class SelectedValueUpdater(private val dialog: WeightPickerDialog) : (Int) -> Unit {
    override fun invoke(newValue: Int) {
        dialog.selectedValue = newValue
    }
}
