package app.ads4

import android.content.Context
import android.widget.FrameLayout

class FrameLayoutFactory(private val context: Context) : (Context) -> FrameLayout {
    override fun invoke(p1: Context): FrameLayout {
        return FrameLayout(context)
    }
}
