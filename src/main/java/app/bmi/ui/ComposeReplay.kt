package app.bmi.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer] with the [changed] flags, as a restart lambda replays its composable
 * when its recompose scope is invalidated. A composable lambda takes the composer and the flags as
 * its last two arguments once compiled.
 */
@Suppress("UNCHECKED_CAST")
fun replayComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
