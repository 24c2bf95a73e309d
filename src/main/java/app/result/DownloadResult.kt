package app.result

import com.liulishuo.okdownload.DownloadTask

/**
 * How a download ended: whether it succeeded, its task, and the error if it did not.
 */
data class DownloadResult(
    val isSuccess: Boolean,
    val task: DownloadTask? = null,
    val exception: Throwable? = null,
) {
    /** The plan day screen reads the outcome under these names. */
    val success: Boolean get() = isSuccess
    val error: Throwable? get() = exception
}
