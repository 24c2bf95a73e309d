package app.debug

import androidx.activity.t_2
import androidx.navigation.NavOptionsBuilder

internal object ConfigureBuilderAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(t_2.n("", ""))
        builder.launchSingleTop = true
    }
}
