/*
 * Composable wrapper that passes the whole InsightEntry to contentDetails unchanged.
 */
package app.insight

import androidx.compose.runtime.Composable

@Composable
fun DetailsContent(data: InsightEntry) {
    contentDetails(data)
}
