/*
 * Builds the select, remove and close callbacks for one day record and hands them, with the
 * record, to ResultDialog. All three callbacks dismiss the owning fragment.
 */
package app.workout

import androidx.compose.runtime.Composable
import app.workout2.DayRecord

class ContentWithCallbacks(
    private val tapInfo: DayRecord,
    private val owner: ComposeDialogFragment
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        val onSelect = TapCallbackInvoker(owner, tapInfo)
        val onRemove = LongPressCallbackInvoker(owner, tapInfo)
        val onClose = RefreshOnInvoke(owner)
        ResultDialog(tapInfo, onSelect, onRemove, onClose)
    }
}
