package d3

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * ConstraintLayout's ConstrainScope under the short names that the layout blocks use: c is the
 * parent, d, e, f and g are the start, top, end and bottom anchors, e(...) and g(...) set the width
 * and the height.
 */
class f_2(@JvmField val scope: ConstrainScope) {
    @JvmField val c: h_2 = h_2(scope.parent)
    @JvmField val d: VerticalAnchorable = scope.start
    @JvmField val e: HorizontalAnchorable = scope.top
    @JvmField val f: VerticalAnchorable = scope.end
    @JvmField val g: HorizontalAnchorable = scope.bottom

    /** Centres between two vertical anchors, with no margins. */
    fun d(start: ConstraintLayoutBaseScope.VerticalAnchor, end: ConstraintLayoutBaseScope.VerticalAnchor) {
        scope.linkTo(start = start, end = end)
    }

    fun e(width: b0_2) {
        scope.width = width.a
    }

    fun g(height: b0_2) {
        scope.height = height.a
    }

    /** Sets where the view sits between its top and bottom anchors (0 top, 1 bottom). */
    fun f(bias: Float) {
        scope.verticalBias = bias
    }

    companion object {
        /** Centres between two horizontal anchors; bits of mask mark the margins left at 0 (4 top, 8 bottom). */
        @JvmStatic
        fun c(
            scope: f_2,
            top: ConstraintLayoutBaseScope.HorizontalAnchor,
            bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
            topMargin: Float,
            bottomMargin: Float,
            mask: Int
        ) {
            scope.scope.linkTo(
                top = top,
                bottom = bottom,
                topMargin = if ((mask and 4) != 0) 0.dp else topMargin.dp,
                bottomMargin = if ((mask and 8) != 0) 0.dp else bottomMargin.dp
            )
        }

        /** Centres between two vertical anchors; bits of mask mark the margins left at 0 (4 start, 8 end). */
        @JvmStatic
        fun d(
            scope: f_2,
            start: ConstraintLayoutBaseScope.VerticalAnchor,
            end: ConstraintLayoutBaseScope.VerticalAnchor,
            startMargin: Float,
            endMargin: Float,
            mask: Int
        ) {
            scope.scope.linkTo(
                start = start,
                end = end,
                startMargin = if ((mask and 4) != 0) 0.dp else startMargin.dp,
                endMargin = if ((mask and 8) != 0) 0.dp else endMargin.dp
            )
        }
    }
}
