package app.debug

import androidx.activity.t_2
import androidx.navigation.NavHostController

internal class OpenScreenAction(private val navigator: NavHostController) : () -> Unit {
    override fun invoke() {
        val path = t_2.n(
            "",
            ""
        )
        navigator.navigate(path, SheetStateCallback)
    }
}
