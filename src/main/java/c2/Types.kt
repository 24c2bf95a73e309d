package c2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/* Compose layout types under the short names that the app's Kotlin files use. */
typealias a_2 = androidx.compose.ui.layout.AlignmentLine
typealias j_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
typealias f0_2 = androidx.compose.ui.unit.Density

/** A modifier that calls [onSizeChanged] with the new size whenever the layout's size changes. */
@Suppress("UNCHECKED_CAST")
fun o0_2(onSizeChanged: Function1<*, *>): Modifier =
    Modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)

typealias c0_2 = androidx.compose.ui.layout.MeasurePolicy
