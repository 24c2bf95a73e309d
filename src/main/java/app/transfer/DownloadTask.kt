/*
 * Carries a download's url, optional target file and tag, plus two fixed values.
 */
package app.transfer

import java.io.File

class DownloadTask(
    val url: String,
    val file: File?,
    val tag: String?
) {
    val label: String = ""
    val status: Int = 0
}
