package app.debug

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SaveBooleanStateAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
        scope.launch { saveBooleanState(context, value) }
    }
}
