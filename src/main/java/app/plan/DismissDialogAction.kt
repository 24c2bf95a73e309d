/*
 * Dismisses the fragment's loading progress dialog; every status value, including null, ends the
 * same way.
 */
package app.plan

class DismissDialogAction(private val fragment: MainMeFragment) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        fragment.loadingHelper.progressDialog.dismiss()
        when (p1) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
