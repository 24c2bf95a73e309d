package io

/** Kotlin's trim() under the short name that the app uses. */
fun CharSequence.h1(): CharSequence = trim()
