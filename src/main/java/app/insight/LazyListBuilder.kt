package app.insight

import androidx.compose.foundation.lazy.LazyListScope
import app.dis.ExerciseItem

internal class LazyListBuilder(
    val articleList: List<ExerciseItem>,
    val onSelect: (ExerciseItem) -> Unit
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyScope: LazyListScope) {
        val content = ItemContent(articleList, onSelect)
        lazyScope.items(articleList.size, null, ItemMapper(articleList, NullSelector)) { index ->
            content(this, index)
        }
    }
}
