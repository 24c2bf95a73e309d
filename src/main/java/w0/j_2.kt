package w0

/** Compose's Composer under the short name that the app's Kotlin files use. */
typealias j_2 = androidx.compose.runtime.Composer
