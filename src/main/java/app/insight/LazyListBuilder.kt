package app.insight

import app.dis.ExerciseItem
import app.compose.b_2
import l0.i0_2

internal class LazyListBuilder(
    val articleList: List<ExerciseItem>,
    val onSelect: (ExerciseItem) -> Unit
) : Function1<i0_2, Unit> {
    override operator fun invoke(lazyScope: i0_2) {
        lazyScope.b(articleList.size, null, ItemMapper(articleList, NullSelector),
            b_2.c(-632812321, ItemContent(articleList, onSelect), true)
        )
    }
}
