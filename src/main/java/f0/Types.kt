package f0

/* Compose animation types under the short names that the app's Kotlin files use. */
typealias r0_2<T> = androidx.compose.animation.core.SpringSpec<T>
typealias i1_2<T> = androidx.compose.animation.core.TweenSpec<T>
