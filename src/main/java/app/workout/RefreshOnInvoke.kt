/*
 * Only dismisses the owning dialog fragment.
 */
package app.workout

class RefreshOnInvoke(
    private val owner: ComposeDialogFragment
) : () -> Unit {
    override fun invoke() {
        owner.dismiss()
    }
}
