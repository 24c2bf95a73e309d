package app.workout.download

import com.liulishuo.okdownload.DownloadTask

/*
 * What the download listeners keep on an OkDownload task, as tags of the task: the offset it
 * connected at and the response headers of its connection.
 */
private const val OFFSETS_TAG = 0x0d0a0001
private const val HEADERS_TAG = 0x0d0a0002

/** The offset saved by [saveOffset], as a one-element list; null before the task connected. */
val DownloadTask.savedOffsets: List<Any?>?
    get() = getTag(OFFSETS_TAG) as? List<Any?>

fun DownloadTask.saveOffset(offset: Long) {
    addTag(OFFSETS_TAG, listOf<Any?>(offset))
}

/** The response headers of the task's connection; empty until it connected. */
@Suppress("UNCHECKED_CAST")
val DownloadTask.responseHeaders: Map<String, List<String>>
    get() = getTag(HEADERS_TAG) as? Map<String, List<String>> ?: emptyMap()

fun DownloadTask.keepResponseHeaders(headers: Map<String, List<String>>) {
    addTag(HEADERS_TAG, headers)
}

/** The md5 that the server gave for the file: its ETag without the quotes; null when it gave none. */
fun DownloadTask.headerMd5(): String? =
    responseHeaders.entries.firstOrNull { it.key.equals("ETag", ignoreCase = true) }
        ?.value?.firstOrNull()?.trim('"')
