/*
 * Checks stored workout audio files, and optionally an extracted base zip, against a remote MD5
 * verify service, then deletes the files the service reports and queues them for download again.
 * doVerify throttles itself with a timestamp kept in preferences for each sex and AB tag, builds
 * (remote path, hash) pairs, and splits them into batches of MAX_COUNT_PER_REQUEST. It sends up to
 * three batches at once through fetchVerify, which makes a blocking HTTP POST and parses the list
 * of dirty paths from the reply. The timestamp is saved only when at least one batch got a JSON
 * code of 200, so a run where every batch fails is retried on the next call.
 */
package app.audio.verify

import android.accounts.NetworkErrorException
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.u_2
import androidx.activity.ActivityHelpers.Companion.getPrefs
import app.iap.ConfigReader.getString as getRemoteConfigABTest
import app.util.AppHelpers.getWorkoutFile
import app.util.AppHelpers.getZipFile
import app.util.AppHelpers.logEvent as logDetail
import audio.download.AudioDownloader.startAudioDownload as downloadBaseZip
import audio.download.AudioDownloader.startBatchDownload as downloadAudio
import unzip.DownloadCache.isExtracted as isBaseZipOk
import unzip.DownloadCache.clearExtracted as setBaseZipNotOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.report.ErrorReporter
import app.sound.AudioConfig
import app.util.Md5Util
import app.workout.download.AudioDownloadMissions
import io.h1
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import mn.i0
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * Default check interval in milliseconds, compared with differences of System.currentTimeMillis;
 * used when the remote config value does not parse as a Long.
 */
private const val fre_time = 259200000L
/**
 * Millisecond interval used instead of the remote value whenever AudioConfig.isDebug is set.
 */
private const val fre_short = 120000L

/**
 * Batch size for one request; for example, 320 pairs are chunked into 150, 150 and 20, giving
 * three requests.
 */
private const val MAX_COUNT_PER_REQUEST = 150

// 音频资源校验（server）
object DoVerifyCoroutine {
    /** The verification that runs now, if any. */
    var job: Job? = null

    /** Runs the verification beyond the screen that starts it. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * force skips only the interval check, not the zero-interval exit. isMale picks both the local
     * file set and the "man"/"woman" path segment. An empty zipFileName leaves the base zip out of
     * the check. The network work in fetchVerify blocks, which is why scope runs on
     * Dispatchers.IO.
     */
    suspend fun doVerify(
        context: Context,
        isMale: Boolean,
        force: Boolean,
        pathList: List<String>,
        zipFileName: String
    ) {
        // A remote value that is missing or not a number falls back to fre_time.
        val remoteTime = getRemoteConfigABTest("frequency_time_to_verify_audio", fre_time.toString()).toLongOrNull() ?: fre_time
        val frequencyTime = if (AudioConfig.isDebug) fre_short else remoteTime

        // An interval of zero turns verification off entirely, even when force is true.
        if (frequencyTime == 0L) {
            Log.d("Audio_Verify", "doVerify: frequencyTime = 0, skip")
            return
        }
        val ab = AudioConfig.abTag()
        val sex = if (isMale) "man" else "woman"

        val preferences = getPrefs(context)
        // The key includes sex and AB tag, so each combination is throttled on its own; the
        // default of 0 lets the first run through.
        val last = preferences.getLong("last_audio_verify_time_${sex}_$ab", 0)
        val current = System.currentTimeMillis()

        // The gap must be strictly greater than the interval: with last = 1000 and current = 1000
        // + frequencyTime, the difference equals the interval and the run is skipped.
        if (!force && ((current - last) <= frequencyTime)) {
            Log.d("Audio_Verify", "doVerify: don't fit verify frequencyTime = $frequencyTime")
            return
        }

        logDetail("audio_verify_check", "$ab $sex")

        val preCheckList2 = mutableListOf<Pair<String, String>>()
        try {
            // Only files with nonzero length are hashed. An IOException while hashing ends the
            // whole run without updating the timestamp.
            pathList.i0().forEach { fileName ->
                val file = getWorkoutFile(context, fileName, isMale)
                if (file.length() > 0) {
                    val md5 = Md5Util.md5File(file)
                    // The service echoes this path back for a mismatching file; deletion later
                    // uses only its last segment.
                    val str = "/${AudioConfig.prefix(isMale)}$sex/$ab/$fileName"

                    preCheckList2.add(Pair(str, md5.h1()))
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            logDetail("audio_verify_check_ioexception", "")
            return
        }

        var baseDataFile: File? = null
        if (zipFileName.isNotEmpty()) {
            // The path is resolved even when the zip is not extracted, so that dirty paths can
            // still be matched against its name later.
            baseDataFile = getZipFile(k1_2.t(), zipFileName, isMale)
            val isExist = isBaseZipOk(context, isMale)

            // The zip is hashed only when the cache reports it extracted, and its key uses the
            // package name instead of the audio prefix.
            if (isExist) {
                val md5 = Md5Util.md5File(u_2.f(baseDataFile))
                val str = "/${context.packageName}/$sex/$ab/${baseDataFile.name}"
                // If md5 is null, the safe call skips h1 and toString yields the text "null".
                preCheckList2.add(Pair(str, md5?.h1().toString()))
                Log.d("Audio_Verify", "doVerify: add baseDataFile: $baseDataFile, $md5")
            } else {
                Log.d("Audio_Verify", "doVerify: baseDataFile is not exist: $baseDataFile")
            }
        } else {
            Log.d("Audio_Verify", "doVerify: baseDataFileName is empty, skip verify baseDataFile")
        }

        // Returning here leaves the timestamp unchanged, so the next call tries again.
        if (preCheckList2.isEmpty()) {
            Log.d("Audio_Verify", "doVerify: nothing exit")
            return
        }

        val groups = preCheckList2.chunked(MAX_COUNT_PER_REQUEST)
        Log.d(
            "Audio_Verify",
            "doVerify: " + "当前需要校验资源" + "${preCheckList2.size}个，分" + "${groups.size}" + "批处理"
        )
        logDetail("audio_verify_start", preCheckList2.toString())

        // up to 3 requests run at the same time
        var result_ok = false
        // flatMapMerge(3) collects at most three batch flows concurrently; toList waits for all of
        // them, in completion order rather than batch order.
        val dirtyPaths = groups.asFlow().flatMapMerge(3) { items ->
            flow {
                val doVerify = fetchVerify(items)
                // A single successful batch is enough to mark the run as done, even if the other
                // batches fail.
                if (doVerify.first) {
                    result_ok = true
                }
                emit(doVerify.second)
            }
        }.toList()

        val dirty = dirtyPaths.flatten()

        if (result_ok) {
            getPrefs(context).edit {
                putLong("last_audio_verify_time_${sex}_$ab", current)
            }
        }

        Log.e("Audio_Verify", "deleteDirtyFile: $dirty")
        if (dirty.isNotEmpty()) {

            // todo: 是否要锁
            val dirty2 = mutableListOf<String>()
            try {
                dirty.forEach { path ->
                    val split = path.split("/")
                    if (split.isNotEmpty()) {
                        val fileName = split[split.size - 1]
                        // the base zip file is handled separately
                        if (baseDataFile != null && fileName == baseDataFile.name) {
                            baseDataFile.delete()

                            // If the file returned by u_2.f has content, it is deleted and the
                            // extracted flag is cleared. Otherwise it is deleted, the case is
                            // reported, and a new zip download starts.
                            val file = u_2.f(baseDataFile)
                            if (file.length() > 0) {
                                file.delete()
                                setBaseZipNotOk(context, isMale)
                                Log.e("Audio_Verify", "deleteDirtyFile: setAudioBaseZipNotOk")
                                ErrorReporter.getInstance().reportThrowable(VerifyError("setAudioBaseZipNotOk [md5 not same]: $baseDataFile"))
                            } else {
                                file.delete()
                                Log.e("Audio_Verify", "deleteDirtyFile: $baseDataFile not exist")
                                ErrorReporter.getInstance().reportThrowable(VerifyError("ForceUpdateBaseZip: $baseDataFile"))
                                // The download takes the name without its suffix, so "base.zip"
                                // becomes "base".
                                downloadBaseZip(fileName.removeSuffix(".zip"), isMale)
                            }
                        } else {
                            // Other names are gathered for one batch download, and both the audio
                            // file and its u_2.f file are removed.
                            dirty2.add(fileName)
                            val audio = getWorkoutFile(context, fileName, isMale)
                            val md5file = u_2.f(audio)
                            audio.delete()
                            md5file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dirty2.isNotEmpty()) {
                if (AudioConfig.isDebug)
                    Log.e("WorkoutDownloader-Audio", "try to download error resource again")
                // Only non-zip names are downloaded again here; the zip has its own path through
                // downloadBaseZip.
                downloadAudio(
                    AudioDownloadMissions(System.currentTimeMillis(), dirty2.toMutableList(), ArrayList<String>(), isMale),
                    null
                )
            }

            logDetail("audio_verify_delete", dirty.toString())
            ErrorReporter.getInstance().reportThrowable(VerifyError("audio_verify_delete: $dirty"))
        }
    }

    // <result, dirtyPath>
    private fun fetchVerify(items: List<Pair<String, String>>): Pair<Boolean, List<String>> {
        Log.d("Audio_Verify", "doVerify: " + "处理 ${items.size} 个资源")
        val host = AudioConfig.host()
        val url = "https://ttsverify.$host/tts/release/md5verify"

        var verifyResult = false
        val dirtyPaths = mutableListOf<String>()

        val jsonObject = JSONObject()
        val jsonArr = JSONArray()
        // Each pair becomes its own object, so the body looks like
        // {"pathlist":[{"<path>":"<hash>"},...]}.
        items.forEachIndexed { index, it ->
            val one = JSONObject()
            one.put(it.first, it.second)
            jsonArr.put(index, one)
        }
        jsonObject.put("pathlist", jsonArr)
        val params = jsonObject.toString()

        var httpURLConnection: HttpURLConnection? = null
        var outputStream: OutputStream? = null
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        var result: String? = null

        try {
            httpURLConnection = URL(url).openConnection() as HttpURLConnection
            httpURLConnection.doOutput = true
            httpURLConnection.doInput = true
            // Timeouts are in milliseconds: 20 s to connect and 30 s to read.
            httpURLConnection.connectTimeout = 20000
            httpURLConnection.readTimeout = 30000
            httpURLConnection.requestMethod = "POST"
            httpURLConnection.setRequestProperty("Content-Type", "application/json")
            httpURLConnection.setRequestProperty("Charset", "utf-8")
            outputStream = httpURLConnection.outputStream
            outputStream.write(params.toByteArray(StandardCharsets.UTF_8))
            // Reading responseCode sends the written body and waits for the server.
            val code = httpURLConnection.responseCode
            if (HttpURLConnection.HTTP_OK == code) {
                inputStream = httpURLConnection.inputStream
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                result = bufferedReader.readText()
            } else {
                ErrorReporter.getInstance().reportThrowable(NetworkErrorException("verify server code error [$code]"))
            }
        } catch (e: Exception) {
            Log.e("Audio_Verify", "fetch error $e")
            ErrorReporter.getInstance().reportThrowable(NetworkErrorException("verify fetch error", e))
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            e.printStackTrace()
        } catch (e: Error) {
            Log.e("Audio_Verify", "fetch error $e")
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            e.printStackTrace()
        } finally {
            // Closing runs on every path, each step in its own try, so that a failed close does
            // not skip the later ones.
            try {
                outputStream?.flush()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            httpURLConnection?.disconnect()
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        Log.w("Audio_Verify", "fetchInfo: $result")

        // An empty or missing body leaves verifyResult false.
        if (result.isNullOrEmpty().not()) {
            val json_res = JSONObject(result!!)
            val code = json_res.optInt("code")
            if (code == 200) {
                verifyResult = true
                // data holds a JSON array of single-key objects; for [{"/p/man/a/x.mp3":"h"}] the
                // path "/p/man/a/x.mp3" is added.
                val jsonData = json_res.optString("data")
                if (jsonData.isNotEmpty()) {
                    val json_data = JSONArray(jsonData)
                    for (index in 0 until json_data.length()) {
                        val keys = json_data.getJSONObject(index).keys()
                        // Only the first key of each object is read.
                        val path = keys.next()
                        dirtyPaths.add(path)
                    }
                }
            } else {
                ErrorReporter.getInstance().reportThrowable(NetworkErrorException("verify json code error [$code]"))
            }
        }

        return Pair(verifyResult, dirtyPaths)
    }
}
