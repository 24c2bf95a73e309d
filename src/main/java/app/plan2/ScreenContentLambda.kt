package app.plan2

class ScreenContentLambda(private val viewModel: WeightPickerDialog) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Reuses the previous output when the caller reports no changed inputs and the composer
        // allows skipping.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The picker reads the dialog's current initial value on each run.
        SelectedValueUpdater(
            viewModel.initialValue.value,
            PickerValueChangeLambda(viewModel),
            PickerCancelLambda(viewModel),
            PickerConfirmLambda(viewModel),
            composer,
            0
        )
    }
}
