package androidx.compose.ui

/* Compose's Modifier under the short name that the app's Kotlin files use. */
typealias e_2 = Modifier
