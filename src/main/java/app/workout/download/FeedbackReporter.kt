/*
 * Runs as a side effect on each UploadResult. After a successful download, if the target file is
 * still missing or empty, it copies the task's file into it with xn.e_2.E0 and stops. For a failed
 * result whose error is Md5MismatchException, it logs the failure, reports it and POSTs a JSON
 * feedback body to a ttsverify host built from AudioConfig.domain. Failures in the copy and in the
 * HTTP exchange are caught, then printed or reported, and never passed on.
 */
package app.workout.download

import androidx.datastore.preferences.protobuf.k1_2
import app.transfer.UploadResult
import app.util2.AppUtils
import b9.DimensionUtil
import app.sound.AudioConfig
import org.json.JSONArray
import org.json.JSONObject
import errors.Md5MismatchException
import io.reactivex.functions.Consumer
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class FeedbackReporter<T>(
    val downloadFile: File
) : Consumer<T> {

    override fun accept(t: T) {
        val r = t as UploadResult
        // A missing or empty file takes this branch. A failed result, or one without a response,
        // falls through to the checksum check.
        if (!downloadFile.exists() || downloadFile.length() <= 0) {
            val response = r.response
            if (r.upload && response != null) {
                try {
                    // If the task has no file, the !! throws inside the try and is reported as
                    // download_copy_exception.
                    xn.e_2.E0(response.file!!, downloadFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.reportDialog(
                        "download_copy_exception",
                        "${e.javaClass.simpleName}: ${e.message}"
                    )
                }
                // Returns after the copy attempt whether or not it worked, so this result never
                // reaches the checksum report.
                return
            }
        }
        val error = r.error
        if (!r.upload && error is Md5MismatchException) {
            val msg =
                "audio[${r.audioId}], ${error.message}"
            val url = "上报校验错误：$msg, url[${r.fbUrl}]"
            AppUtils.logWorkoutInfo(url)
            // The dialog report gets the URL's last 29 characters, while the log and the posted body
            // carry fbUrl unchanged.
            AppUtils.reportDialog("audio_md5_error", "$msg, url[${r.fbUrl.takeLast(29)}]")
            val post = "$msg, url[${r.fbUrl}]"
            val urlIp = if (AudioConfig.domain.length == 0) {
                null
            } else {
                "https://ttsverify.${AudioConfig.domain}/tts/feedback"
            }
            if (urlIp == null) {
                AppUtils.logWorkoutError("have no valid domain", null)
                return
            }
            // The body takes the shape {"pathlist":[{"verifyInfo":post}],"pkg":…,"version":…}. pkg
            // and version are added only as far as reading them succeeds.
            val pathList = JSONArray()
            JSONObject().apply {
                put("verifyInfo", post)
                // Setting index 0 of the empty array is the same as appending the one entry.
                pathList.put(0, this)
            }
            val bodyJson = JSONObject().apply {
                put("pathlist", pathList)
                try {
                    put("pkg", k1_2.t().packageName)
                    put("version", k1_2.A(k1_2.t()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val data = bodyJson.toString()
            AppUtils.logWorkoutInfo("post data: $data")
            var inputStream: InputStream? = null
            var out: OutputStream? = null
            var urlConnection: HttpURLConnection? = null
            var br: BufferedReader? = null
            try {
                urlConnection = (URL(urlIp).openConnection() as HttpURLConnection).apply {
                    doOutput = true
                    doInput = true
                    connectTimeout = 20000
                    readTimeout = 30000
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Charset", "utf-8")
                }
                out = urlConnection.outputStream
                // toByteArray encodes as UTF-8, which matches the Charset header.
                out.write(data.toByteArray())
                val code = urlConnection.responseCode
                // Success needs both HTTP 200 and a JSON body whose "code" is 200. An HTTP 200
                // whose body code is 500 still logs "feed back post error 200".
                if (200 == code) {
                    inputStream = urlConnection.inputStream
                    br = BufferedReader(InputStreamReader(inputStream))
                    val json = DimensionUtil.readText(br)
                    if (JSONObject(json).optInt("code") == 200) {
                        AppUtils.logWorkoutInfo("feed back post success")
                        return
                    }
                }
                AppUtils.logWorkoutInfo("feed back post error $code")
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // The finally block runs on every exit, including the early return after a
                // successful post.
                try {
                    out?.run {
                        flush()
                        close()
                    }
                    inputStream?.run { close() }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                urlConnection?.disconnect()
                try {
                    br?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
