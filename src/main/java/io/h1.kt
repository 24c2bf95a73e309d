package io

/** Kotlin's trim() under the short name that the app uses. */
fun String.h1(): String = trim()
