package d3

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** A ConstraintLayout reference with its start (b), top (c), end (d) and bottom (e) anchors. */
class h_2(@JvmField val ref: ConstrainedLayoutReference) {
    @JvmField val b: ConstraintLayoutBaseScope.VerticalAnchor = ref.start
    @JvmField val c: ConstraintLayoutBaseScope.HorizontalAnchor = ref.top
    @JvmField val d: ConstraintLayoutBaseScope.VerticalAnchor = ref.end
    @JvmField val e: ConstraintLayoutBaseScope.HorizontalAnchor = ref.bottom
}
