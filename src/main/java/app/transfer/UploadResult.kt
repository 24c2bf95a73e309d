package app.transfer

import com.liulishuo.okdownload.DownloadTask as FileDownloadTask

/**
 * Every field has a default, so a bare UploadResult() reports upload false.
 */
class UploadResult // 用来保存上传成功后的 Firebase 下载链接
    (
    val upload: Boolean = false,
    val fbUrl: String = "",
    val response: FileDownloadTask? = null,
    val error: Exception? = null, // 具体的异常对象
    val urlPolicy: String? = "",  // which server the file came from: "main" for the main server
    val fileName: String = "", // 文件名
    val audioId: String = ""
) {
}
