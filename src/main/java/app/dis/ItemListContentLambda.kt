/*
 * Builds lazy-list item content that renders a WeightEntryRow for plans[index]. The row whose
 * index equals the last index of sizes is flagged as last, and sizes.size is passed along as the
 * count.
 */
package app.dis

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.workout2.DayRecord

private fun itemListContent(
    plans: List<DayRecord>,
    sizes: List<Any?>,
    onItemClick: (DayRecord) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val isLast = index == sizes.size - 1
    val plan = plans[index]
    WeightEntryRow(isLast, plan, onItemClick, index, sizes.size)
}
