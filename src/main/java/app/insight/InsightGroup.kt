/*
 * Labelled group of text entries nested inside an InsightEntry's items.
 */
package app.insight

data class InsightGroup(
    var label: String = "",
    val entries: MutableList<String> = mutableListOf()
)
