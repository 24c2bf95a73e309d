package app.plan2

import androidx.compose.runtime.Composable

class ScreenContentLambda(private val viewModel: WeightPickerDialog) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The picker starts from the dialog's initial value; each change is stored in the dialog.
        PlanPickerContent(
            index = viewModel.initialValue,
            onIndexChange = SelectedValueUpdater(viewModel),
            onConfirm = { viewModel.dismiss() },
            onDismiss = {
                // Cancelling drops the pick, so the listener hears nothing.
                viewModel.selectedValue = viewModel.initialValue
                viewModel.dismiss()
            }
        )
    }
}
