/*
 * Extracts one zip archive into a target directory on the IO dispatcher, as an extension of
 * DownloadAction. It first checks the version ActionDownloadStore holds for actionId and key, and
 * skips all work when that matches this action's version. Otherwise it streams each entry to disk,
 * calls saveVersion and reports success. Any exception is reported, passed to
 * WorkoutStorage.errorCallback if set, and rethrown wrapped in UnzipException.
 */
package app.zip

import action.ActionDownloadStore
import app.asset.DownloadAction
import app.exception.UnzipException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.logInfo
import utils.AppUtils
import workout.storage.WorkoutStorage
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 *  单文件解压
 */
@Throws(UnzipException::class)
internal suspend fun DownloadAction.unzip(
    targetDir: String,
    zipFile: File?
) {
    // A null archive returns at once, with no report, callback or exception.
    zipFile ?: return

    withContext(Dispatchers.IO) {
        try {

            // 已经下载并解压完成
            ActionDownloadStore.getActionDownload(actionId)?.let {
                val downloadedVersion = it.getVersion(key)
                // A negative stored version never counts as a match, so -1 forces extraction even
                // when version is also -1.
                if (downloadedVersion >= 0 && downloadedVersion == version)
                    return@withContext
            }

            val outDir = File(targetDir)
            if (!outDir.exists()) outDir.mkdirs()

            val bufferLen = 8192
            var readBytes = 0L
            val fis = FileInputStream(zipFile)
            val bis = BufferedInputStream(fis)
            // Closing the ZipInputStream through use also closes the wrapped buffered and file
            // streams.
            ZipInputStream(bis).use { zis ->
                val data = ByteArray(bufferLen)

                // 遍历所有zip的实体
                var entry: ZipEntry? = zis.nextEntry
                while (entry != null) {
                    // Entry names resolve against targetDir, so an entry a/b.txt is written to
                    // targetDir/a/b.txt.
                    val file = File(targetDir, entry.name)
                    val dir = if (entry.isDirectory) file else file.parentFile
                    if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)

                    // 校验写入地址是否合法
                    AppUtils.validateZipEntry(file, targetDir)

                    if (!entry.isDirectory) {
                        // 如果是文件
                        FileOutputStream(file).use {
                            // 确保 ZipInputStream 不会部分读取文件
                            while (true) {
                                // read returns -1 at the end of the current entry, not at the end
                                // of the archive, so this loop copies exactly one entry.
                                val read = zis.read(data)
                                if (read == -1) break
                                readBytes += read
                                it.write(data, 0, read)
                                it.flush()
                            }
                        }
                    }
                    entry = zis.nextEntry
                }
            }

            // saveVersion runs only after every entry has been written, so it is skipped when
            // extraction throws.
            saveVersion()
            logInfo("$actionId [$key] unzip success")
            AppUtils.reportEvent("single_unzip_success", zipFile.absolutePath)

        } catch (e: Exception) {
            AppUtils.reportEvent("single_unzip_error", e.message.toString())
            WorkoutStorage.errorCallback?.invoke(e)
            throw UnzipException("zip error, file = $zipFile", e)
        }
    }
}
