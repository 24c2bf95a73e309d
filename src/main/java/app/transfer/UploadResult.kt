package app.transfer

import com.google.firebase.storage.FileDownloadTask

/**
 * Every field has a default, so a bare UploadResult() reports success false.
 */
class UploadResult // 用来保存上传成功后的 Firebase 下载链接
    (
    val success: Boolean = false,
    val fbUrl: String = "",
    val response: FileDownloadTask? = null,
    val error: Exception? = null, // 具体的异常对象
    val message: String? = "",    // 人类可读的错误信息
    val fileName: String = "" // 文件名
) {
}
