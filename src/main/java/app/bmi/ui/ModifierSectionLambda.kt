/*
 * Calls FocusAreaTitle with the captured modifier inside replayComposable and does not use the
 * column scope.
 */
package app.bmi.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

    class ModifierSectionLambda(
        val modifier: Modifier,
        val flags: Int
    ) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            // Keeps only bits 1 to 3 of the captured flags, so 0x1f gives 0xe; the changed
            // argument is not used.
            val changedBits = flags and 0xe
            replayComposable(composer, changedBits) { FocusAreaTitle(modifier) }
        }
    }
