package app.insight

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dis.ExerciseItem

internal class ItemContent(val contentItems: List<ExerciseItem>, val itemContent: (ExerciseItem) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = contentItems[index]
        renderCourseItem(item, InvokeWithArgument(itemContent, item))
    }
}
