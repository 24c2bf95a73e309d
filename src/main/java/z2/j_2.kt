package z2

/** Compose's IntSize under the short name that the app's Kotlin files use. */
typealias j_2 = androidx.compose.ui.unit.IntSize
