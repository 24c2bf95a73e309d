package k0

/* Compose layout scopes under the short names that the app's Kotlin files use. */
typealias q_2 = androidx.compose.foundation.layout.ColumnScope
