package app.debug

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object ResetStateAction : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
