package app.download

/** Receives a download's progress in percent (0..100). */
typealias ProgressListener = (Int) -> Unit
