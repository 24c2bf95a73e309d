package r0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's merged helpers of this package: [b] is the width of a page indicator. */
object i1_2 {
    val b: Dp = 2.dp
}
