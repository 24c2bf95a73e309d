package alvinia.weightloss.loseweight.loseweightapp.activity

import androidx.activity.t_2
import d3.b0_2
import d3.f_2
import d3.z_2

/**
 * Constraint block for a ConstraintLayout reference. Every anchor link uses a zero margin.
 */
object LayoutPaddingInitializer : (f_2) -> Unit {

    override fun invoke(p1: f_2) {
        val state = p1.c
        // Link three anchors of this scope to the matching anchors of the parent reference.
        s3.b_2.h(p1.d, state.b, 0.0f, 6)
        s3.b_2.h(p1.f, state.d, 0.0f, 6)
        t_2.F(p1.g, state.e, 0.0f, 6)
        p1.e(b0_2(z_2.a))
    }
}
