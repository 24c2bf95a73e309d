/*
 * Renders the week header for the stored index as a lazy list item.
 */
package app.plan2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ToolbarContentLambda(val index: Int) {
    // The item scope is ignored.
    val content: @Composable LazyItemScope.() -> Unit = {
        WeekHeader(index)
    }
}
