package io

/** Kotlin's String.repeat for the Java callers. */
object Strings {
    @JvmStatic
    fun repeat(n: Int, text: String): String = text.repeat(n)
}
