package qn

/* kotlin.coroutines types under the short names that the app's Kotlin files use. */
typealias d_2<T> = kotlin.coroutines.Continuation<T>
