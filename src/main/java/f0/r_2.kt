package f0

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * The app's easing of three control values: a cubic Bézier curve from 0 to 1 through the control
 * points (a, b) and (c, 1).
 */
class r_2(a: Float, b: Float, c: Float) : Easing by CubicBezierEasing(a, b, c, 1f)
