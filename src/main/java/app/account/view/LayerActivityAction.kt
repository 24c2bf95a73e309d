/*
 * Starts a user data sync with the host row's activity, ignoring the given Layer.
 */
package app.account.view

import androidx.constraintlayout.helper.widget.Layer
import app.sync2.UserDataSyncer

class LayerActivityAction(private val host: SyncRowView) : Function1<Layer, Unit> {

    override fun invoke(layer: Layer) {
        UserDataSyncer.syncUserData(host.activity)
    }
}
