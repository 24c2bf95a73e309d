package abtest

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: [innerSpacing] between items, [outerSpacing] before the
 * first and after the last (pixels).
 */
class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var innerSpacing: Int = 0

    var outerSpacing: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        outRect.top = if (position == 0) outerSpacing else innerSpacing
        outRect.bottom = if (position == count - 1) outerSpacing else 0
    }
}
