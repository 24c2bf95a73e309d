/*
 * Lazy-list item composable that passes its InsightEntry unchanged to contentDetails.
 */
package app.insight

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.SheetItemContent(item: InsightEntry) {
    contentDetails(item)
}
