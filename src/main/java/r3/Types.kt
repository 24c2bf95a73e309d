package r3

/* AndroidX core's ContextCompat under the short name that the app's files use. */
typealias a_2 = androidx.core.content.ContextCompat
