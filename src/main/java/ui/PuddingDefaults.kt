package ui

import com.cytevex.widget.pudding.PuddingView

/** The plain look of a pudding: its title alone, with no icon. */
object PuddingDefaults : (PuddingView) -> Unit {
    override fun invoke(view: PuddingView) {
        view.hide()
    }
}
