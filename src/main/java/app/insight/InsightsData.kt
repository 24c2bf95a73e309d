/*
 * Maps the cached insight articles to ExerciseItems and marks an item completed when its insightId
 * is among the stored ids.
 */
package app.insight

import app.datastore.InsightsStore
import app.dis.ExerciseItem

suspend fun getInsightList(): List<ExerciseItem> {
    // Articles load only when the cache is still empty.
    if (InsightRepository.articles.isEmpty()) {
        InsightRepository.loadArticles()
    }
    val ids = InsightsStore.readIds()
    return InsightRepository.articles.mapIndexed { i, entry: InsightEntry ->
        val dl = ids.firstOrNull { id -> entry.insightId == id }
        val it = if (dl != null) {
            // The copy leaves the cached article itself unmodified.
            entry.copy(completed = true)
        } else {
            entry
        }
        ExerciseItem(
            id = i,
            icon = 0,
            imageResourceId = 0,
            resourceMedia = it.insightId,
            assess = listOf(1000),
            timer = (it.hours * 60).toInt(),
            progress = 0f,
            ready = it.step,
            title = it.title,
            order = it.level,
            color = 0,
            completed = it.completed
        )
    }
}
