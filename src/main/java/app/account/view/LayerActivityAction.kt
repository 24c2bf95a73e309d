package app.account.view

import androidx.constraintlayout.helper.widget.Layer
import app.sync.SyncLauncher

class LayerActivityAction(private val host: SyncRowView) : Function1<Layer, Unit> {

    override fun invoke(layer: Layer) {
        SyncLauncher.start(host.activity)
    }
}
