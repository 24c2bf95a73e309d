/*
 * Mutable data holder for one insight, with its InsightGroup items nested inside.
 */
package app.insight

data class InsightEntry(
    var level: Int = 0,
    var step: Int = 0,
    var tags: MutableList<String> = mutableListOf(),
    var hours: Long = 0,
    var title: String = "",
    var insightId: Long = 0,
    val items: MutableList<InsightGroup> = mutableListOf(),
    var completed: Boolean = false
)
