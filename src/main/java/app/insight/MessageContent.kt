/*
 * Composable wrapper that passes one InsightGroup unchanged to messageSection.
 */
package app.insight

import androidx.compose.runtime.Composable

@Composable
fun MessageContent(item: InsightGroup) {
    messageSection(item)
}
