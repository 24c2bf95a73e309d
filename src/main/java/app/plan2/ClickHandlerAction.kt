package app.plan2

import androidx.compose.runtime.MutableState as t1_2

/**
 * Passes the selected index to [onIndexChange], then calls [onConfirm].
 */
class ClickHandlerAction(
    val onIndexChange: (Int) -> Unit,
    val onConfirm: () -> Unit,
    val selectedIndex: t1_2<Int>
) : () -> Unit {
    override fun invoke() {
        onIndexChange(selectedIndex.value)
        onConfirm()
    }
}
