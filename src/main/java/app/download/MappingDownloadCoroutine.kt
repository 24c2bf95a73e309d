/*
 * Downloads the action mapping file from a resource host that depends on the debug flag, decodes
 * it into ActionJson rows, replaces the stored mapping table with those rows and loads them into
 * actionCache. Without a network it returns a failure at once and leaves the cache untouched. If
 * the download fails, or the file yields no entries, actionCache is filled from the rows already
 * stored. The returned DownloadResult is the download's own result, so it can report success even
 * when the decoded mapping was empty.
 */
package app.download

import action.ActionMappingDbHelper
import action.ActionMappingStore
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.db.ActionJson
import app.tts.TtsUtils
import app.util3.CommonUtils
import com.google.android.decode.AoeUtils
import com.liulishuo.okdownload.DownloadTask
import app.result.DownloadResult
import org.json.JSONArray
import org.json.JSONException
import utils.AppUtils
import workout.storage.WorkoutStorage
import workout.storage.mappingFileName

class MappingDownloadCoroutine {
	suspend operator fun invoke(): DownloadResult {
		val domain = "https://resource." + if (WorkoutStorage.debugEnabled) {
			"${WorkoutStorage.resourceDomain}/indexdata_test/v1"
		} else {
			"${WorkoutStorage.resourceDomain}/indexdata/v1"
		}
		val url = "$domain/indexmap/${WorkoutStorage.application.packageName}/${WorkoutStorage.mappingFileName}"
		val mappingFile = CommonUtils.actionMappingFile(WorkoutStorage.application)
		// Throws if the mapping file has no parent directory, because the downloader needs a
		// directory and a file name separately.
		val targetDirectory = mappingFile.parent!!
		val fileName = mappingFile.name
		if (!AppUtils.isNetworkAvailable(WorkoutStorage.application)) {
			// This early return skips the stored-mapping fallback at the end, so actionCache is
			// not filled on this path.
			return DownloadResult(false, null, Exception("network is unavailable"))
		}

		AppUtils.reportEvent("mapping_download_begin", fileName)
		val task = DownloadTask.Builder(url, targetDirectory, fileName)
				.apply {
					// Forces a fresh download even if a completed file is already at the target
					// path.
					setPassIfAlreadyCompleted(false)
					setConnectionCount(1)
				}
				.build()
		val result = startTask(task, resource = null)
		if (result.success) {
			TtsUtils.logInfo("download mapping success")
			AppUtils.reportEvent("mapping_download_success", fileName)
			// Reads back the same file the task just wrote. A null decode becomes "" below, which
			// makes JSONArray throw and gives an empty list.
			val json = AoeUtils.decodeFile(CommonUtils.actionMappingFile(WorkoutStorage.application).absolutePath)
			val actionJsonList: List<ActionJson> = try {
				val list = ArrayList<ActionJson>()
				val jsonArray = JSONArray(json ?: "")
				for (i in 0 until jsonArray.length()) {
					val actionJSONObject = jsonArray.getJSONObject(i)
					val actionJson = actionJSONObject.toString()
					// Every element needs an integer action_id. One bad element throws
					// JSONException and discards the whole list, not just that element.
					list.add(ActionJson(actionJSONObject.getInt("action_id"), actionJson))
				}
				list
			} catch (e: JSONException) {
				TtsUtils.logError("convertMappingToActionJsonList error", e)
				emptyList()
			}
			if (actionJsonList.isNotEmpty()) {
				// 先清空旧的映射再保存
				synchronized(ActionMappingStore::class.java) {
					var database: SQLiteDatabase? = null
					try {
						database = ActionMappingDbHelper(WorkoutStorage.application).writableDatabase
						database.delete("action_mapping", null, null)
					} catch (e: Throwable) {
						e.printStackTrace()
					} finally {
						ActionMappingStore.closeDatabase(database)
					}
				}
				ActionMappingStore.saveActionJsons(actionJsonList)
				actionJsonList.forEach {
					actionCache.put(it.actionId, it)
				}
				// A non-empty mapping returns here and skips the fallback to stored rows.
				return result
			}
			// Falls through to the fallback below while still returning the successful download
			// result.
			TtsUtils.logError("downloaded mapping json is empty", null)
		} else {
			TtsUtils.logError("download mapping error", result.exception)
			AppUtils.reportEvent("mapping_download_error", "$fileName: ${result.exception?.message}")
		}
		// Reached after a failed download or an empty parse. Whatever rows the store already holds
		// repopulate the cache.
		ActionMappingStore.getAllActionJsons().forEach {
			actionCache.put(it.actionId, it)
		}
		return result
	}
}
