package app.insight

import androidx.activity.t_2
import app.dis.ExerciseItem
import l0.c_2
import w0.j_2

internal class ItemContent(val contentItems: List<ExerciseItem>, val itemContent: (ExerciseItem) -> Unit):
    Function4<c_2, Int, j_2, Int, Unit> {
    override operator fun invoke(scope: c_2, index: Int, composer: j_2, changedFlags: Int) {
        t_2.n("", "")
        var dirty: Int
        dirty = changedFlags
        if ((changedFlags and 14) == 0) {
            val i = if (composer.G(scope)) 4 else 2
            dirty = i or changedFlags
        }
        if ((changedFlags and 112) == 0) {
            dirty = dirty or (if (composer.h(index)) 32 else 16)
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 731) == 146 && composer.s()) {
            composer.w()
        } else {
            val item = contentItems[index]
            renderCourseItem(item, InvokeWithArgument(itemContent, item), composer, 8)
        }
    }

}
