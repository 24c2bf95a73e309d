package app.result

/**
 * How a download ended: whether it succeeded, and the error if it did not.
 */
data class DownloadResult(
    val isSuccess: Boolean,
    val exception: Throwable? = null,
)
