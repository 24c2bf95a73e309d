package app.plan

import android.content.Context
import androidx.constraintlayout.helper.widget.Layer
import app.iap.IapManager
import alvinia.weightloss.loseweight.loseweightapp.activity.AllHistoryActivity

class LayerClickAction(
    private val layer: Layer
) : (Layer) -> Unit {
    override fun invoke(view: Layer) {
        val context: Context = this.layer.context
        context.startActivity(
            IapManager.createIntent(context, AllHistoryActivity::class.java)
        )
    }
}
