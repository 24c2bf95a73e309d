package app.functions

/** A block that takes nothing: Kotlin's Function0. */
typealias Action = () -> Any?
