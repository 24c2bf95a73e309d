package f0

/* Compose animation types under the short names that the app's Kotlin files use. */
typealias r0_2<T> = androidx.compose.animation.core.SpringSpec<T>
typealias i1_2<T> = androidx.compose.animation.core.TweenSpec<T>
typealias j1_2<T, V> = androidx.compose.animation.core.TwoWayConverter<T, V>
typealias o_2 = androidx.compose.animation.core.AnimationVector
typealias k_2<T, V> = androidx.compose.animation.core.AnimationState<T, V>
typealias l_2 = androidx.compose.animation.core.AnimationVector1D
