package app.ads4

import android.view.ViewGroup

object EmptyViewGroupAction : (ViewGroup) -> Unit {
    override fun invoke(p1: ViewGroup) {
    }
}
