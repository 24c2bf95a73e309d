/*
 * Finds the back-press dispatcher owner for the current composition. It first checks the
 * composition local, whose default is null. Next it tries a sequence starting at the current view
 * through r_2 and s_2, then the ContextWrapper chain from the local context. It yields null when
 * all three find nothing.
 */
package app.ui

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.r_2
import androidx.activity.s_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?>(defaultFactory = NullOwnerSupplier)

@Composable
fun findOnBackPressedOwner(): OnBackPressedDispatcherOwner? {
    return LocalOnBackPressedDispatcherOwner.current
        ?: generateSequence(LocalView.current, r_2.a).mapNotNull(s_2.a).firstOrNull() as OnBackPressedDispatcherOwner?
        ?: run {
            // Walk the ContextWrapper chain looking for an owner
            var innerContext = LocalContext.current
            // Each pass unwraps one wrapper via baseContext; a context that is not a
            // ContextWrapper ends the walk.
            while (innerContext is ContextWrapper) {
                if (innerContext is OnBackPressedDispatcherOwner) return@run innerContext
                innerContext = innerContext.baseContext
            }
            null
        }
}
