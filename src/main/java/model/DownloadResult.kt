package model

/** The end of one download: whether it succeeded, its task, and the error when it failed. */
data class DownloadResult(
    val success: Boolean,
    val task: ai.b_2?,
    val error: Throwable? = null
)
