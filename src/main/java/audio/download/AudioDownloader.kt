/*
 * Builds and starts downloads of voice files for workouts. createTask gathers the distinct
 * exercise names a workout speaks into an AudioDownloadMissions batch. startBatchDownload turns
 * each name into a DownloadTask with a URL from buildDownloadUrl, and returns early if every file
 * is already on disk. Otherwise it registers the batch in BatchTaskRegistry under its id and
 * merges the single downloads, reporting through BatchProgressObserver and BatchCancelAction.
 * startAudioDownload instead fetches one zip archive, which AudioDownloadListener and ZipCallback
 * unpack and report on. Every URL depends on the configured download domain, the voice id and the
 * man or woman voice.
 */
package audio.download

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.data.vo.WorkoutVo
import workout.storage.WorkoutStorage
import androidx.datastore.preferences.protobuf.k1_2
import androidx.fragment.app.u_2
import app.sound.AudioConfig
import app.transfer.DownloadTask
import app.util.AppHelpers
import app.util2.AppUtils
import app.workout.download.AudioDownloadManager
import app.workout.download.BatchCancelAction
import app.workout.download.BatchProgressObserver
import app.workout.download.BatchTaskRegistry
import app.workout.download.DownloadQueueHolder
import io.reactivex.Observable
import listener.BatchDownloadCallback
import mission.AudioDownloadMissions
import java.util.concurrent.atomic.AtomicInteger

object AudioDownloader {

    /** How a workout's voice files are fetched. */
    enum class Mode { NORMAL }

    /** Voice files can be fetched once the download host is set and the device is online. */
    @JvmStatic
    fun isReady(context: Context): Boolean =
            AudioConfig.getDownloadDomain().isNotEmpty() && AppUtils.isNetworkAvailable(context)

    /**
     * The batch of voice files that [workout] speaks (its exercise names) in the current voice, or null
     * when it speaks none.
     */
    @JvmStatic
    fun createTask(context: Context, workout: WorkoutVo, planId: Long, dayIndex: Int, offset: Int, mode: Mode): AudioDownloadMissions? {
        // Names keep the order of actionIdList and each appears once; ids missing from
        // exerciseVoMap or with empty names are skipped. Example: ids [3, 5, 3] named "Squat",
        // "Lunge", "Squat" yield ["Squat", "Lunge"].
        val names = ArrayList<String>()
        for (actionId in workout.actionIdList) {
            val name = workout.exerciseVoMap[actionId]?.name
            if (!name.isNullOrEmpty() && !names.contains(name)) names.add(name)
        }
        if (names.isEmpty()) return null
        // Secondary names start empty, and the voice gender is read from WorkoutStorage.isMan
        // rather than taken from an argument.
        return AudioDownloadMissions(workout.workoutId, names, ArrayList(), WorkoutStorage.isMan)
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun startAudioDownload(fileName: String, isMan: Boolean) {
        // isMan selects both the local zip location and the man or woman segment of the URL below.
        val file = AppHelpers.getZipFile(k1_2.t(), fileName, isMan)
        //创建下载回调（负责解压）
        val callback = ZipCallback(isMan)
        //拼接 ZIP 文件的下载地址
        val context = k1_2.t()
        val downloadUrl = StringBuilder("https://resource.").append(AudioConfig.getDownloadDomain()).append("/tts/app/")
                .append(if (isMan) context.packageName + "/man/" + AudioConfig.getVoiceId() + "/" + fileName + ".zip"
                else context.packageName + "/woman/" + AudioConfig.getVoiceId() + "/" + fileName + ".zip").toString()
        //下载
        AudioDownloadManager.get()
                .startDownload(downloadUrl, file, AudioDownloadListener(file, callback), "Audio")
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun startBatchDownload(audioDownloadMissions: AudioDownloadMissions, callback: BatchDownloadCallback?) {
        // Primary names come first, then secondary ones. Because each URL comes from
        // buildDownloadUrl, this loop throws if no download domain is configured.
        val tasks = ArrayList<DownloadTask>()
        for (fileName in audioDownloadMissions.primaryNames) {
            val file = AppHelpers.getWorkoutFile(k1_2.t(), fileName, audioDownloadMissions.isMan)
            val downloadUrl = buildDownloadUrl(fileName, audioDownloadMissions.isMan)
            tasks.add(DownloadTask(downloadUrl, file, fileName))
        }
        for (fileName in audioDownloadMissions.secondaryNames) {
            val file = AppHelpers.getWorkoutFile(k1_2.t(), fileName, audioDownloadMissions.isMan)
            val downloadUrl = buildDownloadUrl(fileName, audioDownloadMissions.isMan)
            tasks.add(DownloadTask(downloadUrl, file, fileName))
        }
        val registry = BatchTaskRegistry.registryLazy.value
        val workoutId = audioDownloadMissions.batchId
        // The check-and-register steps run under the registry lock, so two calls of this method
        // for the same batch id cannot both pass the containsKey check and start duplicate
        // downloads.
        synchronized(registry) {
            if (tasks.isEmpty()) {
                return
            }
            var downloaded = true
            for (task in tasks) {
                // A task counts as present only if its file is non-null, exists and has a length
                // above zero. One missing or empty file makes the whole batch download again.
                if (task.file?.exists() != true || (task.file?.length() ?: 0L) <= 0) {
                    downloaded = false
                    break
                }
            }
            if (downloaded) {
                AppUtils.logWorkoutInfo("id=$workoutId" + "的批量任务已经全部下载过了!")
                callback?.onCompleted()
                return
            }
            if (callback != null) {
                DownloadQueueHolder.batchCancelAction.cancel(workoutId, callback)
            }
            // A registered batch id means a download for this batch is already in progress, so
            // this call returns before starting a second one.
            if (registry.taskMapLazy.value.containsKey(workoutId)) {
                AppUtils.logWorkoutInfo("id=$workoutId" + "的批量任务已经在下载了!")
                return
            }
            AppUtils.logWorkoutInfo("id=$workoutId" + "的批量任务开始下载……")
            AppUtils.reportDialog(
                    "批量任务开始下载_Audio",
                    workoutId.toString() + ", " + u_2.h()
            )
            // Tasks are deduplicated by URL, and the first task for each URL is kept. Since the
            // URL is built from the file name, a name in both the primary and the secondary list
            // is downloaded only once.
            val uniqueTasks = HashSet<String>()
            val filteredTasks = ArrayList<DownloadTask>()
            for (task in tasks) {
                if (uniqueTasks.add(task.url)) {
                    filteredTasks.add(task)
                }
            }
            // This registry entry is what the containsKey check above detects on later calls.
            registry.taskMapLazy.value[workoutId] = filteredTasks
            val count = filteredTasks.size
            // remaining starts at the deduplicated task count and completed at zero; the observer
            // receives both counters along with count.
            val remaining = AtomicInteger(count)
            val completed = AtomicInteger(0)
            val downloadQueue: MutableList<Observable<Any>> = ArrayList()
            for (task in filteredTasks) {
                downloadQueue.add(
                        AudioDownloadManager.get().downloadSingle(
                                task.url,
                                task.file,
                                task.label,
                                task.tag,
                                task.status,
                                "Audio"
                        ).toObservable()
                )
            }
            // merge subscribes to all the single downloads together and routes their results into
            // one observer, while BatchCancelAction handles errors for the same registry entry.
            Observable.merge(downloadQueue).subscribe(
                            BatchProgressObserver(
                                    registry,
                                    workoutId,
                                    remaining,
                                    completed,
                                    count
                            ),
                            BatchCancelAction(registry, workoutId)
            )
        }
    }

    @JvmStatic
    fun buildDownloadUrl(fileName: String, isMan: Boolean): String {
        var downloadPrefix = ""
        // Fails at once with a RuntimeException when no download domain has been configured.
        if (AudioConfig.getDownloadDomain().length == 0) {
            throw RuntimeException("请在App初始化时通过 AudioHelperConfig 配置Audio下载域名，比如：AudioHelperConfig.setAudioDownloadDomain(AudioHelperConfig.AWS_LEAP_DOMAIN)")
        }
        if (isMan) {
            // 当前语音有配置时，路径前加 "0/"
            if (AudioConfig.manDomains.get(AudioConfig.getVoiceId()) != null) downloadPrefix = "0/"
            val itemName = AppUtils.md5(fileName)
            return "https://resource." + AudioConfig.getDownloadDomain() + "/tts/" + downloadPrefix + "man/" + AudioConfig.getVoiceId() + "/" + itemName + ""
        } else {
            if (AudioConfig.womanDomains.get(AudioConfig.getVoiceId()) != null) downloadPrefix = "0/"
            val itemName = AppUtils.md5(fileName)
            return "https://resource." + AudioConfig.getDownloadDomain() + "/tts/" + downloadPrefix + "woman/" + AudioConfig.getVoiceId() + "/" + itemName + ""
        }
    }

}
