/*
 * Zero-argument callback that passes one fixed Course to a selection handler.
 */
package app.dis

private class ItemSelectAction(
    private val onSelect: (Course) -> Unit,
    private val item: Course
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}
