/*
 * Opens the host row's sign-in dialog, ignoring the given layout.
 */
package app.account.view

import androidx.constraintlayout.widget.ConstraintLayout

class SyncRowLayoutAction(private val host: SyncRowView) : Function1<ConstraintLayout, Unit> {

    override fun invoke(layout: ConstraintLayout) {
        host.showSignInDialog()
    }
}
