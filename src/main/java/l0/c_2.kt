package l0

/** Compose's LazyItemScope under the short name that the app's Kotlin files use. */
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
