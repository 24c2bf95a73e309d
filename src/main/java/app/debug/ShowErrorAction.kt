package app.debug

import androidx.activity.ActivityHelpers
import androidx.navigation.NavHostController

class ShowErrorAction(private val state: NavHostController) : () -> Unit {
    override fun invoke() {
        state.navigate(ActivityHelpers.decodeString("", ""))
    }
}
