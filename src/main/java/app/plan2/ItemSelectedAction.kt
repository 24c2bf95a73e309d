package app.plan2

/**
 * SAM-style wrapper for item-selection callback.
 *
 * @param index selected index.
 * @param onItemSelected callback invoked with selected index.
 */
class ItemSelectedAction(
    private val index: Int,
    private val onItemSelected: ((Int) -> Unit)?,
) : () -> Unit {
    /**
     * The index is fixed at construction, so each call reports the same value.
     */
    override fun invoke() {
        // Not all callers provide this callback.
        onItemSelected?.invoke(index)
    }
}
