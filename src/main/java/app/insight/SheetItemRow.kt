/*
 * Lazy-list row composable that passes items[position] to messageSection, so position must index
 * items.
 */
package app.insight

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SheetItemRow(position: Int, items: List<InsightGroup>) {
    messageSection(items[position])
}
