/*
 * Navigation options that pop the back stack up to a named route, keeping that route, and launch
 * the destination single-top.
 */
package app.debug

import androidx.activity.t_2 as t

internal object SheetStateCallback : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.popUpTo(t.n("LGUIdRJfL2Efbg==", "XYf4nAhg")) {}
        builder.launchSingleTop = true
    }
}
