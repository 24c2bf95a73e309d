package app.ads4

import android.widget.FrameLayout

object FrameLayoutClearAction : (FrameLayout) -> Unit {
    override fun invoke(p1: FrameLayout) {
        p1.removeAllViews()
    }
}
