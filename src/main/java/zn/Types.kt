package zn

/* Kotlin's function type of one argument under the short name that the app's Kotlin files use. */
typealias l_2 = (Any?) -> Any?
