package x9

/* The named marker under the short name that the app's Kotlin files use. */
typealias b_2 = NamedMarker
